/*
 * Collects a device and a date range from form views, checks them and asks the view model for
 * per-day report rows, then draws those rows as a table with an added total row. A device enters
 * formData either from the navigation arguments in onViewCreated or from the picker through
 * onSelectDevice, and both paths also update the device view. The dates are copied from the range
 * picker into formData only when search is pressed, inside loadData. The view model's error,
 * loading and items streams are bound once in bindViewModel, and every items emission rebuilds the
 * whole table in handleResult.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.report.SummaryByDay
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportSummaryByDayBinding
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDateRangePickerView
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Per-day summary of a picked device over a picked date range (distance, engine time, speeds and
 * fuel), shown in a sticky table that ends with a total row.
 */
@AndroidEntryPoint
class SummaryByDayFragment : Hilt_SummaryByDayFragment<FragmentReportSummaryByDayBinding>(),
    BaseReportHandler by BaseReportHandlerImpl(),
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    FormDateRangePickerView.DateRangePickerViewListener,
    FormDeviceSelectView.DeviceSelectViewListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportSummaryByDayBinding
        get() = FragmentReportSummaryByDayBinding::inflate

    private val args: SummaryByDayFragmentArgs by navArgs()
    /**
     * viewModels() gives a view model scoped to this fragment, and OverridableLazy wraps that
     * delegate; the instance is created on first access.
     */
    private val viewModel: SummaryByDayViewModel by OverridableLazy(viewModels<SummaryByDayViewModel>())
    /**
     * Holds the device and dates between picker callbacks and searches; it is plain instance
     * state, so a recreated fragment starts with a new, empty form.
     */
    private val formData = SummaryByDayFormData()

    override fun onResume() {
        super.onResume()
        // onResume also runs when the user comes back from another screen, so the bottom
        // navigation is hidden again on each return.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
        // Snackbars from the base fragment are anchored to contextView.
        setSnackbarParentView(binding.contextView)
    }

    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // does not stay registered while the fragment sits on the back stack without a view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }
        // This fragment receives the device-select and date-range button presses through the
        // listener methods below.
        binding.deviceSelectView.setListener(this)
        binding.dateRangePicker.setListener(this)
    }

    override fun bindViewModel() {
        viewModel.error bindTo { toaster.display(it) }
        viewModel.showLoading bindTo { binding.isLoading = it }
        // Each emission replaces the whole table rather than appending rows.
        viewModel.items bindTo { handleResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasItems starts true so the screen does not count as empty before any search;
        // handleResult sets it from the first result.
        binding.hasItems = true
        binding.isLoading = false
        // A device handed over in the arguments is preselected; an empty id leaves it to the picker.
        args.deviceId.toIntOrNull()?.let { devId ->
            val device = DeviceDetail(id = devId, name = args.deviceName)
            // The form and the select view are updated together so the shown device is the one
            // that will be sent.
            formData.device = device
            binding.deviceSelectView.updateDevice(device)
        }
    }

    /**
     * Builds the table rows from the list, plus one total row when the list is non-empty; for days
     * [a, b, c] the rows are a, b, c, total, where total begins as a copy of a and then takes in b
     * and c.
     */
    private fun handleResult(list: List<SummaryByDay>) {
        LogHelper.logDebug(javaClass, "handleResult: ${list.size}")
        binding.hasItems = list.isNotEmpty()
        val rows = list.toMutableList()
        if (list.isNotEmpty()) {
            // The last row adds up every day.
            val first = list.first()
            // A data class copy() is shallow, so each fuel entry is copied on its own; this keeps
            // the first day's fuel entries apart from the total that sum() builds up.
            val total = first.copy(fuel = first.fuel?.map { it.copy() }, isTotal = true)
            // Because the total starts from the first day and adds only the remaining days, each
            // day is counted once; a single-day list gives a total equal to that day.
            list.drop(1).forEach { total.sum(it) }
            // rows is a mutable copy, so the list received from the view model is not changed.
            rows += total
        }
        // A new table data object is built for every result instead of updating the previous one.
        val tableData = SummaryByDaysTableData(resources)
        tableData.setDataList(rows)
        binding.stickyTable.setTableData(tableData)
    }

    private fun loadData() {
        // start and end are calendars, and .time turns each into a Date for the form.
        val range = binding.dateRangePicker.calendarRange
        formData.dateFrom = range.start.time
        formData.dateTo = range.end.time
        // A non-null errorMessageId() is a string resource for an invalid form; it is shown as a
        // toast and no request is sent.
        formData.errorMessageId()?.let {
            displayToast(it)
            return
        }
        // When there is no profile, an empty id is passed and the fetch still goes ahead.
        viewModel.fetchReportData(AppState.profile?.id ?: "", formData)
    }

    override fun onDeviceSelectButtonPress() {
        // Passing this fragment as the listener makes the picker's choice come back through
        // onSelectDevice.
        openDevicePicker(requireActivity(), this)
    }

    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        // Only results tagged with the REPORT_DEVICE key change the form; results with any other
        // key are ignored.
        if (resultKey == BaseReportHandlerImpl.FormFieldKey.REPORT_DEVICE.name) {
            formData.device = item
            binding.deviceSelectView.updateDevice(item)
        }
    }

    /**
     * The picker opens on the current start date, and the chosen millis become the new start;
     * formData picks it up at the next search.
     */
    override fun onStartButtonPress() {
        openDatePicker(requireActivity(), R.string.form_field_select_start_date,
            binding.dateRangePicker.calendarRange.start.timeInMillis) {
            binding.dateRangePicker.updateStartDate(Date(it))
        }
    }

    /**
     * This mirrors onStartButtonPress for the end date; the new end also reaches formData only at
     * the next search.
     */
    override fun onEndButtonPress() {
        openDatePicker(requireActivity(), R.string.form_field_select_end_date,
            binding.dateRangePicker.calendarRange.end.timeInMillis) {
            binding.dateRangePicker.updateEndDate(Date(it))
        }
    }

    override fun onSearchButtonPress() {
        // This is the only place in this fragment that starts a fetch.
        loadData()
    }
}
