/*
 * Declares how to open a device icon picker on a host activity, with a listener that receives the
 * dialog's callbacks.
 */
package vn.pelrevex.feature.device.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment

interface BaseDeviceHandler {
    fun openDeviceIconPicker(
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    )
}
