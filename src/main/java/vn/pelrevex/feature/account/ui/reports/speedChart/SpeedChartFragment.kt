/*
 * Displays a movement-speed chart for one device over a chosen date range. The device id and name
 * from the navigation arguments preselect the device and start a lookup through the view model.
 * The view model's flows are collected while the view is at least STARTED, and they refill the
 * shared formData and push results into the chart list adapter. A search click or a date change
 * calls loadData, which copies the picker's range into formData, stops with a toast if the form
 * reports an error, and otherwise asks the view model for the history log. Opening any picker is
 * forwarded to a BaseReportHandlerImpl instance.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import vn.pelrevex.common.base.BaseFragment
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.common.views.datetime.DateTimePickerView
import vn.pelrevex.common.views.form.DateTimePickerDialogFormView
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.speed.SpeedChartSensor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportSpeedChartBinding
import vn.pelrevex.feature.account.ui.reports.speedChart.adapter.SpeedChartListAdapter
import vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker.DepartmentPickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DevicePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.documentTypePicker.DocumentTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.bottomSheet.modal.reminderType.ReminderTypePickerBottomSheetFragment
import vn.pelrevex.feature.share.form.FormDeviceSelectView
import vn.pelrevex.feature.share.handler.BaseReportHandler
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl
import vn.pelrevex.feature.share.models.ReportFormData
import java.util.Calendar

/**
 * Implements BaseReportHandler by forwarding each open*Picker call to reportHandlerDelegate, and
 * acts as listener for the device picker, the device field and the date views, so all their
 * callbacks land here and share formData.
 */
@AndroidEntryPoint
class SpeedChartFragment : Hilt_SpeedChartFragment<FragmentReportSpeedChartBinding>(), BaseReportHandler,
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    DateTimePickerDialogFormView.ClickListener,
    DateTimePickerView.ClickListener,
    FormDeviceSelectView.DeviceSelectViewListener {


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportSpeedChartBinding
        get() = FragmentReportSpeedChartBinding::inflate

    /**
     * Created in setupView; showDateTimeMaterialDialog reuses this one builder, so it must not run
     * before setupView.
     */
    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    private val reportHandlerDelegate: BaseReportHandler = BaseReportHandlerImpl()

    private val args: SpeedChartFragmentArgs by navArgs()

    private val viewModel: SpeedChartViewModel by OverridableLazy(viewModels<SpeedChartViewModel>())

    // Store device information from arguments
    private var deviceId: String = ""
    private var deviceName: String = ""

    /**
     * Holds the device and date range sent with each history request; written by the argument
     * preselection, the device flow, onSelectDevice and loadData, and checked by errorMessageId
     * before any request.
     */
    private var formData = ReportFormData()

    /**
     * Mirrors the list last given to the adapter: at most one sensor, built by handleResult and
     * emptied by resetChart.
     */
    private var chartSensors: List<SpeedChartSensor> = emptyList()

    private val adapter = SpeedChartListAdapter()

    /**
     * Names of the result keys onSelectDevice accepts; a key matching no constant name is ignored.
     */
    enum class FormFieldKey {
        REPORT_DEVICE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the bottom navigation is hidden again when
        // coming back to this screen.
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        setupTopAppBarMenu()

        materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
        setupListView()
    }


    override fun bindViewEvents() {
        super.bindViewEvents()
        // Tied to viewLifecycleOwner, so the callback is removed with the view; a back press pops
        // this screen like the top bar's navigation icon does.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            navController()?.popBackStack()
        }

        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)

    }


    /**
     * Each flow gets its own coroutine because collect suspends until its flow ends;
     * repeatOnLifecycle cancels the collectors below STARTED and restarts them on return, so views
     * are only touched while started.
     */
    override fun bindViewModel() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.error.collect { baseError ->
                        toaster.display(baseError)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showLoading.collect { isLoading ->
                        showLoading(isLoading)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.toastMessageId.collect { idResource ->
                        displayToast(idResource)
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null device, or one whose toDetail gives null, leaves formData and the
                    // device field unchanged.
                    viewModel.device.collect { deviceData ->
                        deviceData?.toDetail()?.let {
                            formData.device = it
                            binding.deviceSelectView.updateDevice(it)
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A null list is skipped and the chart keeps its content; an empty list still
                    // reaches handleResult.
                    viewModel.items.collect { items ->
                        items?.let { handleResult(items) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasItems starts true and only turns false once handleResult receives an empty list.
        binding.hasItems = true
        deviceId = args.deviceId
        deviceName = args.deviceName

        // Preselect the device passed in the arguments
        deviceId.toIntOrNull()?.let { devId ->
            val deviceDetail = DeviceDetail(id = devId, name = deviceName)
            binding.deviceSelectView.updateDevice(deviceDetail)

            // Update form data with device
            formData.device = deviceDetail

            // The parsed number is turned back into text, so an argument of "007" is fetched as
            // "7"; a non-numeric id such as "abc" skips this whole block and leaves the device
            // field empty.
            viewModel.fetchTrackingOne(devId.toString())
        }
    }


    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    /**
     * Wraps the whole list in one SpeedChartSensor titled from a string resource with unit km/h,
     * replacing any earlier chart; the adapter gets exactly one entry even for an empty list,
     * while hasItems follows whether any points came back.
     */
    fun handleResult(dataList: List<DataLogPoint>) {
        LogHelper.logDebug(javaClass, "handleResult: ${dataList.size}")
        binding.hasItems = dataList.isNotEmpty()

        // Create speed chart sensor from data
        val speedTitle = resources.getString(R.string.menu_reports_movement_speed)

        val moveSpeedSensor = SpeedChartSensor(
            name = speedTitle,
            unit = "km/h",
            details = dataList
        )

        chartSensors = listOf(moveSpeedSensor)
        adapter.updateList(chartSensors)
    }

    /**
     * Clears only the chart; hasItems and formData stay as they are, so the list shows nothing
     * until the next search.
     */
    private fun resetChart() {
        chartSensors = emptyList()

        adapter.updateList(emptyList())
    }

    private fun setupTopAppBarMenu() {
        binding.topAppBar.setNavigationOnClickListener {
            navController()?.popBackStack()
        }
    }

    private fun setupListView() {
        binding.chartList.adapter = adapter
    }


    /**
     * Reads the range from dateTimePicker at call time, so a dialog choice must reach
     * dateTimePicker first. The dates are written before validation, so they stay in formData even
     * when the toast path returns without a request.
     */
    private fun loadData() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()

        formData.dateFrom = calendarRange.start.time
        formData.dateTo = calendarRange.end.time


        formData.errorMessageId()?.let {
            displayToast(it)
            return
        }

        LogHelper.logDebug(javaClass, "loadData with form: $formData")
        viewModel.fetchReportHistoryDataLog(formData)
    }

    /**
     * Passes this fragment as the listener, so the chosen device comes back through its
     * DevicePickerDialogListener callback.
     */
    override fun onDeviceSelectButtonPress() {
        openDevicePicker(requireActivity(), this)
    }

    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDevice DEVICE key $resultKey for item: $item")

        // resultKey is compared with the enum constant names; only REPORT_DEVICE updates the form.
        when (FormFieldKey.values().firstOrNull { it.name == resultKey }) {
            FormFieldKey.REPORT_DEVICE -> {
                // Reset chart if device changed
                if (formData.device == null || formData.device?.id != item.id) {
                    // A first pick or a different id clears the chart: id 5 replaced by id 7
                    // resets it, while picking 5 again keeps it.
                    resetChart()
                }

                formData.device = item
                binding.deviceSelectView.updateDevice(item)
            }

            else -> {}
        }
    }

    /**
     * Seeds a dialog view with the picker's current range; only OK writes the chosen range back to
     * dateTimePicker, a null range from the view changes nothing, and Cancel just closes the
     * dialog.
     */
    private fun showDateTimeMaterialDialog() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()
        val view = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        view.setCalendarRange(calendarRange)
        view.setClickListener(this)

        // The view and both buttons are set again on the shared builder each time, so every call
        // shows a new dialog with this call's view.
        materialAlertDialogBuilder.setView(view)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                view.getCalendarRange()?.let { calendarRange ->
                    binding.dateTimePicker.setCurrentDate(
                        calendarRange.start,
                        calendarRange.end,
                    )
                }
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onSearchButtonClick() {
        LogHelper.logDebug(javaClass, "onSearchButtonClick")
        loadData()
    }

    override fun onDateButtonClick() {
        LogHelper.logDebug(javaClass, "onDateButtonClick")
        showDateTimeMaterialDialog()
    }

    /**
     * loadData takes the range from dateTimePicker itself rather than from these parameters.
     */
    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange")
        loadData()
    }

    override fun onDateRangeChanged(range: CalendarRange?) {
        LogHelper.logDebug(javaClass, "onDateRangeChanged: ${range}")
        // A null range is ignored; a non-null one is applied straight to dateTimePicker.
        range ?: return
        binding.dateTimePicker.setCurrentDate(range.start, range.end)
    }

    /**
     * Each picker method from here on only forwards to reportHandlerDelegate; within this fragment
     * only the device picker is opened, from onDeviceSelectButtonPress.
     */
    override fun openDepartmentPicker(
        activity: FragmentActivity,
        listener: DepartmentPickerBottomSheetFragment.DepartmentTypePickerDialogListener
    ) {
        reportHandlerDelegate.openDepartmentPicker(activity, listener)
    }

    override fun openDevicePicker(
        activity: FragmentActivity,
        listener: DevicePickerBottomSheetFragment.DevicePickerDialogListener
    ) {
        reportHandlerDelegate.openDevicePicker(activity, listener)
    }


    override fun openDocumentTypePicker(
        activity: FragmentActivity,
        listener: DocumentTypePickerBottomSheetFragment.DocumentTypePickerDialogListener
    ) {
        reportHandlerDelegate.openDocumentTypePicker(activity, listener)
    }

    override fun openReminderTypePicker(
        activity: FragmentActivity,
        listener: ReminderTypePickerBottomSheetFragment.ReminderTypePickerDialogListener
    ) {
        reportHandlerDelegate.openReminderTypePicker(activity, listener)
    }

    override fun openDatePicker(
        activity: FragmentActivity,
        titleResourceId: Int,
        currentMillis: Long,
        callback: (Long) -> Unit
    ) {
        reportHandlerDelegate.openDatePicker(
            activity,
            titleResourceId,
            currentMillis,
            callback
        )
    }
}
