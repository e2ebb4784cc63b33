/*
 * Declares the pickers a report form can open: device, document type, reminder type and department
 * sheets, each given the listener that receives its pick, and a date picker.
 */
package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment

interface BaseReportHandler {
    fun openDevicePicker(activity: FragmentActivity, listener: DevicePickerBottomSheetFragment.DevicePickerDialogListener)

    fun openDocumentTypePicker(activity: FragmentActivity, listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener)

    fun openReminderTypePicker(activity: FragmentActivity, listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener)

    fun openDepartmentPicker(activity: FragmentActivity, listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener)

    /**
     * currentMillis is the date selected when the picker opens. callback gets the chosen time in
     * milliseconds, and only when the positive button is pressed.
     */
    fun openDatePicker(activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (Long) -> Unit)

}
