/*
 * Holds the device and target account chosen for a device move, checks that both are set, and
 * builds the confirmation text from their names.
 */
package vn.pelrevex.feature.account.ui.business.deviceMove

import android.content.Context

import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R

data class DeviceMoveBodyRequest(
    var moveDevice: DeviceDetail? = null,
    var targetAccount: User? = null
) {
    /**
     * Checks the device first, so if both are missing only the device error is returned. Null
     * means the form is complete.
     */
    fun errorMessageId(): Int? {
        moveDevice ?: return R.string.form_error_move_device_not_selected
        targetAccount ?: return R.string.form_error_target_account_not_selected
        return null
    }

    fun getConfirmMessage(context: Context): String {
        val messageFormat = context.resources.getString(R.string.form_confirm_device_move)

        // Missing values become empty strings through the helpers below.
        return String.format(messageFormat, moveDeviceName(), targetUsername())
    }

    fun moveDeviceName(): String {
        return moveDevice?.name ?: ""
    }

    fun targetUsername(): String {
        return targetAccount?.username ?: ""
    }
}
