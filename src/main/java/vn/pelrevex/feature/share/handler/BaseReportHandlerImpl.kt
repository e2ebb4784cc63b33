package vn.pelrevex.feature.share.handler

import androidx.fragment.app.FragmentActivity

import com.google.android.material.datepicker.MaterialDatePicker

import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment

/**
 * Every picker here follows the same order: remove any fragment under its tag, add to the back
 * stack so Back dismisses it, then show it with that tag.
 */
class BaseReportHandlerImpl: BaseReportHandler {

    /**
     * Open date picker
     *
     */
    override fun openDatePicker(activity: FragmentActivity, titleResourceId: Int, currentMillis: Long, callback: (Long) -> Unit) {
        // MaterialDatePicker takes and returns UTC millis, so currentMillis should be in that
        // form.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(currentMillis)
            .setTitleText(titleResourceId)
            .build()

        // The callback runs only on confirmation, and cancelling or dismissing calls nothing.
        datePicker.addOnPositiveButtonClickListener {
            callback.invoke(it)
        }
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // The enum name doubles as the fragment tag, so a date picker that is still open is
        // removed before the new one is shown.
        fragmentManager.findFragmentByTag(FormFieldKey.FORM_SELECT_DATE.name)?.let { ft.remove(it) }
        ft.addToBackStack(null)
        // Create and show the dialog.
        datePicker.show(ft, FormFieldKey.FORM_SELECT_DATE.name)
    }

    /**
     * Open device picker modal
     *
     */
    override fun openDevicePicker(
        activity: FragmentActivity,
        listener: DevicePickerBottomSheetFragment.DevicePickerDialogListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("DevicePickerBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = DevicePickerBottomSheetFragment(listener, FormFieldKey.REPORT_DEVICE.name)
        newFragment.show(ft, "DevicePickerBottomSheetFragment")
    }

    /**
     * Open document type picker modal
     *
     */
    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("DocumentTypePickerBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = DocumentTypePickerBottomSheetFragment(listener, FormFieldKey.FORM_DOCUMENT_TYPE.name)
        newFragment.show(ft, "DocumentTypePickerBottomSheetFragment")
    }

    /**
     * Open reminder type picker modal
     *
     */
    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("ReminderTypePickerBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = ReminderTypePickerBottomSheetFragment(listener, FormFieldKey.FORM_REMINDER_TYPE.name)
        newFragment.show(ft, "ReminderTypePickerBottomSheetFragment")
    }

    /**
     * Open department picker modal
     *
     */
    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        val fragmentManager = activity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        fragmentManager.findFragmentByTag("DepartmentPickerBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)

        // Create and show the dialog.
        val newFragment = DepartmentPickerBottomSheetFragment(listener, FormFieldKey.FORM_DEPARTMENT_TYPE.name)
        newFragment.show(ft, "DepartmentPickerBottomSheetFragment")
    }

    /**
     * These names serve both as fragment tags and as keys handed to the picker fragments. Renaming
     * a constant changes both.
     */
    enum class FormFieldKey {
        REPORT_DEVICE,
        FORM_SELECT_DATE,
        FORM_DOCUMENT_TYPE,
        FORM_REMINDER_TYPE,
        FORM_DEPARTMENT_TYPE
    }
}
