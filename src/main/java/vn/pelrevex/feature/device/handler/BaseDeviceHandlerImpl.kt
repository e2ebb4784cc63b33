/*
 * Opens the device icon bottom sheet, replacing any sheet already found under the same fragment
 * tag, and gives it the FORM_DEVICE_ICON key name as its result key.
 */
package vn.pelrevex.feature.device.handler

import androidx.fragment.app.FragmentActivity
import vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon.DeviceIconModalBottomSheetFragment

class BaseDeviceHandlerImpl : BaseDeviceHandler {
    enum class FormFieldKey {
        FORM_DEVICE_ICON,
    }

    override fun openDeviceIconPicker(
        activity: FragmentActivity,
        listener: DeviceIconModalBottomSheetFragment.DeviceIconDialogListener
    ) {
        // Launch the device icon picker dialog
        val ft = activity.supportFragmentManager.beginTransaction()
        var prev =
            activity.supportFragmentManager.findFragmentByTag("DeviceIconModalBottomSheetFragment")
        if (prev != null) {
            ft.remove(prev)
        }
        // Popping this back stack entry undoes the whole transaction, so pressing back removes the
        // new sheet and restores any removed one.
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = DeviceIconModalBottomSheetFragment(
            listener = listener,
            resultKey = FormFieldKey.FORM_DEVICE_ICON.name
        )
        // show adds the sheet to the same transaction, under the tag looked up above, and commits
        // it.
        newFragment.show(ft, "DeviceIconModalBottomSheetFragment")
    }
}
