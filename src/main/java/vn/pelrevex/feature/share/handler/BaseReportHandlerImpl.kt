package vn.pelrevex.feature.share.handler

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity

import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.util.Calendar

import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.models.ReportFormData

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
     * Binds the parts a sensor report screen shares (as SpeedChartFragment does them inline): the
     * toolbar's navigation icon and the system back pop the screen; the device view opens the
     * device picker; the date view's date button opens the range dialog, and its search button or
     * a new date writes the range into the form and hands a complete form to [load] (an incomplete
     * one shows its message instead). Picking another device than the form's calls
     * [onDeviceChanged] first, so the screen can clear what it showed for the old one.
     */
    fun bindReportScreen(
        fragment: BaseFragment<*>,
        toolbar: Toolbar,
        deviceSelectView: FormDeviceSelectView,
        dateTimePicker: DateTimePickerView,
        onDeviceChanged: () -> Unit,
        load: (ReportFormData) -> Unit
    ): ReportScreen {
        toolbar.setNavigationOnClickListener { fragment.navController()?.popBackStack() }
        fragment.activity?.onBackPressedDispatcher?.addCallback(fragment.viewLifecycleOwner) { fragment.navController()?.popBackStack() }
        return ReportScreen(fragment, deviceSelectView, dateTimePicker, onDeviceChanged, load).also {
            deviceSelectView.setListener(it)
            dateTimePicker.setClickListener(it)
        }
    }

    /**
     * A report screen's form (the picked device and the date range) and the listeners of its
     * device and date views; see bindReportScreen.
     */
    inner class ReportScreen(
        private val fragment: BaseFragment<*>,
        private val deviceSelectView: FormDeviceSelectView,
        private val dateTimePicker: DateTimePickerView,
        private val onDeviceChanged: () -> Unit,
        private val load: (ReportFormData) -> Unit
    ) : DevicePickerBottomSheetFragment.DevicePickerDialogListener,
        FormDeviceSelectView.DeviceSelectViewListener,
        DateTimePickerView.ClickListener,
        DateTimePickerDialogFormView.ClickListener {

        val formData = ReportFormData()

        /**
         * Shows the device handed over in the navigation arguments and has [fetchDevice] fetch
         * its full record (which then comes back through showDevice). A blank or non-numeric id
         * leaves the form without a device, for the picker.
         */
        fun preselectDevice(deviceId: String, deviceName: String, fetchDevice: (String) -> Unit) {
            deviceId.toIntOrNull()?.let { devId ->
                showDevice(DeviceDetail(id = devId, name = deviceName))
                fetchDevice(devId.toString())
            }
        }

        /** Puts [device] in the form and the device view, replacing the one there. */
        fun showDevice(device: DeviceDetail) {
            formData.device = device
            deviceSelectView.updateDevice(device)
        }

        override fun onDeviceSelectButtonPress() {
            openDevicePicker(fragment.requireActivity(), this)
        }

        override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
            if (resultKey != FormFieldKey.REPORT_DEVICE.name) return
            if (formData.device == null || formData.device?.id != item.id) {
                onDeviceChanged()
            }
            showDevice(item)
        }

        override fun onSearchButtonClick() {
            loadData()
        }

        override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
            loadData()
        }

        override fun onDateButtonClick() {
            val view = DateTimePickerDialogFormView(fragment.requireContext(), fragment.childFragmentManager)
            // The dialog edits copies, so its picks reach the screen's picker only on OK.
            val range = dateTimePicker.getCalendarRange()
            view.setCalendarRange(CalendarRange(range.start.clone() as Calendar, range.end.clone() as Calendar))
            view.setClickListener(this)
            MaterialAlertDialogBuilder(fragment.requireContext()).setView(view)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    view.getCalendarRange()?.let { dateTimePicker.setCurrentDate(it.start, it.end) }
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        override fun onDateRangeChanged(range: CalendarRange?) {
            // The range is applied on OK only.
        }

        private fun loadData() {
            val calendarRange = dateTimePicker.getCalendarRange()
            formData.dateFrom = calendarRange.start.time
            formData.dateTo = calendarRange.end.time
            formData.errorMessageId()?.let {
                fragment.displayToast(it)
                return
            }
            LogHelper.logDebug(javaClass, "loadData with form: $formData")
            load(formData)
        }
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
