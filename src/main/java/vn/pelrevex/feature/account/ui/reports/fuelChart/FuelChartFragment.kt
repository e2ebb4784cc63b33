package vn.pelrevex.feature.account.ui.reports.fuelChart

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
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeModalBottomSheetFragment
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.FragmentReportFuelChartBinding
import vn.pelrevex.feature.account.ui.reports.fuelChart.adapter.FuelChartListAdapter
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
 * Fuel level over time for each fuel sensor of a picked device, over a picked range, with the
 * refuels and drains listed under each chart; one of them opens on the map.
 */
@AndroidEntryPoint
class FuelChartFragment : Hilt_FuelChartFragment<FragmentReportFuelChartBinding>(), BaseReportHandler,
    DevicePickerBottomSheetFragment.DevicePickerDialogListener,
    DateTimePickerDialogFormView.ClickListener,
    DateTimePickerView.ClickListener,
    FormDeviceSelectView.DeviceSelectViewListener,
    FuelChartListAdapter.EventListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportFuelChartBinding
        get() = FragmentReportFuelChartBinding::inflate

    private lateinit var materialAlertDialogBuilder: MaterialAlertDialogBuilder

    private val reportHandlerDelegate: BaseReportHandler = BaseReportHandlerImpl()

    private val args: FuelChartFragmentArgs by navArgs()

    private val viewModel: FuelChartViewModel by OverridableLazy(viewModels<FuelChartViewModel>())

    private var deviceId: String = ""
    private var deviceName: String = ""

    private var formData = ReportFormData()

    private var chartSensors: List<FuelChartSensor> = emptyList()

    private val adapter = FuelChartListAdapter()

    enum class FormFieldKey {
        REPORT_DEVICE
    }

    override fun onResume() {
        super.onResume()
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
        activity?.onBackPressedDispatcher?.addCallback {
            navController()?.popBackStack()
        }

        binding.deviceSelectView.setListener(this)
        binding.dateTimePicker.setClickListener(this)

    }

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
                    viewModel.items.collect { items ->
                        items?.let { handleResult(items) }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.hasItems = true
        deviceId = args.deviceId
        deviceName = args.deviceName

        deviceId.toIntOrNull()?.let { devId ->
            val deviceDetail = DeviceDetail(id = devId, name = deviceName)
            binding.deviceSelectView.updateDevice(deviceDetail)

            formData.device = deviceDetail

            viewModel.fetchTrackingOne(devId.toString())
        }
    }

    fun showLoading(isLoading: Boolean) {
        binding.isLoading = isLoading
    }

    fun handleResult(dataList: List<FuelChartSensor>) {
        LogHelper.logDebug(javaClass, "handleResult: ${dataList.size}")
        binding.hasItems = dataList.isNotEmpty()
        chartSensors = dataList
        adapter.updateList(chartSensors)
    }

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
        adapter.setListener(this)
    }

    override fun onFuelChangeClicked(item: FuelChange) {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        requireActivity().supportFragmentManager.findFragmentByTag("FuelChangeModalBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)
        // A change carries no device of its own from the report, so it is shown under the picked one.
        FuelChangeModalBottomSheetFragment(item.copy(device = item.device ?: formData.device))
            .show(ft, "FuelChangeModalBottomSheetFragment")
    }

    private fun loadData() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()

        formData.dateFrom = calendarRange.start.time
        formData.dateTo = calendarRange.end.time

        formData.errorMessageId()?.let {
            displayToast(it)
            return
        }

        LogHelper.logDebug(javaClass, "loadData with form: $formData")
        viewModel.fetchReportFuelChart(formData)
    }

    override fun onDeviceSelectButtonPress() {
        openDevicePicker(requireActivity(), this)
    }

    override fun onSelectDevice(item: DeviceDetail, resultKey: String) {
        LogHelper.logDebug(javaClass, "onSelectDevice DEVICE key $resultKey for item: $item")

        when (FormFieldKey.values().firstOrNull { it.name == resultKey }) {
            FormFieldKey.REPORT_DEVICE -> {
                if (formData.device == null || formData.device?.id != item.id) {
                    resetChart()
                }

                formData.device = item
                binding.deviceSelectView.updateDevice(item)
            }

            else -> {}
        }
    }

    private fun showDateTimeMaterialDialog() {
        val calendarRange = binding.dateTimePicker.getCalendarRange()
        val view = DateTimePickerDialogFormView(requireContext(), childFragmentManager)
        view.setCalendarRange(calendarRange)
        view.setClickListener(this)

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

    override fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar) {
        LogHelper.logDebug(javaClass, "onSelectedDateChange")
        loadData()
    }

    override fun onDateRangeChanged(range: CalendarRange?) {
        LogHelper.logDebug(javaClass, "onDateRangeChanged: ${range}")
        range ?: return
        binding.dateTimePicker.setCurrentDate(range.start, range.end)
    }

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
