/*
 * Shows the fuel report screen. The shared report form picks the device and range and calls the
 * view model's load, and the view model's items and device are pushed back into the list and the
 * form. setupView must run before bindViewModel, onViewCreated and onFuelChangeClicked, because it
 * assigns the report they all read. Picking a fuel change opens it in a bottom sheet, replacing
 * any sheet already shown.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.feature.share.bottomSheet.modal.fuelChange.FuelChangeModalBottomSheetFragment
import vn.pelrevex.feature.account.databinding.FragmentReportFuelChartBinding
import vn.pelrevex.feature.account.ui.reports.fuelChart.adapter.FuelChartListAdapter
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Fuel level over time for each fuel sensor of a picked device, over a picked range, with the
 * refuels and drains listed under each chart; one of them opens on the map. The device and range
 * form is the shared one of BaseReportHandlerImpl.
 */
@AndroidEntryPoint
class FuelChartFragment : Hilt_FuelChartFragment<FragmentReportFuelChartBinding>(),
    FuelChartListAdapter.EventListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportFuelChartBinding
        get() = FragmentReportFuelChartBinding::inflate

    private val reportHandler = BaseReportHandlerImpl()

    /**
     * Reading this before setupView has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var report: BaseReportHandlerImpl.ReportScreen

    private val args: FuelChartFragmentArgs by navArgs()

    private val viewModel: FuelChartViewModel by OverridableLazy(viewModels<FuelChartViewModel>())

    private val adapter = FuelChartListAdapter()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        binding.chartList.adapter = adapter
        adapter.setListener(this)
        // Changing the device empties the list at once, so the previous device's charts do not
        // stay on screen until a new result arrives.
        report = reportHandler.bindReportScreen(this, binding.topAppBar, binding.deviceSelectView, binding.dateTimePicker,
            onDeviceChanged = { adapter.updateList(emptyList()) }, load = { viewModel.fetchReportFuelChart(it) })
    }

    override fun bindViewModel() {
        viewModel.error bindTo { toaster.display(it) }
        viewModel.showLoading bindTo { binding.isLoading = it }
        viewModel.toastMessageId bindTo { displayToast(it) }
        // A null device, or one whose detail is null, leaves the form unchanged.
        viewModel.device bindTo { device -> device?.toDetail()?.let { report.showDevice(it) } }
        viewModel.items bindTo { handleResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts as having items, so the empty state stays hidden until a result says otherwise.
        binding.hasItems = true
        // Preselects the device from the navigation arguments; the callback asks the view model to
        // fetch tracking for it.
        report.preselectDevice(args.deviceId, args.deviceName) { viewModel.fetchTrackingOne(it) }
    }

    private fun handleResult(dataList: List<FuelChartSensor>) {
        LogHelper.logDebug(javaClass, "handleResult: ${dataList.size}")
        // An empty list of sensors switches the screen to its empty state.
        binding.hasItems = dataList.isNotEmpty()
        adapter.updateList(dataList)
    }

    override fun onFuelChangeClicked(item: FuelChange) {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        // Removing any sheet under the same tag in the same transaction keeps only one open, and
        // addToBackStack lets Back undo the transaction.
        requireActivity().supportFragmentManager.findFragmentByTag("FuelChangeModalBottomSheetFragment")?.let { ft.remove(it) }
        ft.addToBackStack(null)
        // A change carries no device of its own from the report, so it is shown under the picked one.
        FuelChangeModalBottomSheetFragment(item.copy(device = item.device ?: report.formData.device))
            .show(ft, "FuelChangeModalBottomSheetFragment")
    }
}
