/*
 * Connects the shared report form to a list of temperature charts. setupView attaches the adapter
 * and binds the form through reportHandler, passing two callbacks: clearing the charts when the
 * device changes, and fetching charts for the submitted form. onViewCreated preselects the device
 * from the arguments and fetches that device's tracking record, whose result returns through
 * viewModel.device and is shown in the form. Chart results come through viewModel.items and
 * replace the adapter's list.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.util.OverridableLazy
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor
import vn.pelrevex.feature.account.databinding.FragmentReportTemperatureChartBinding
import vn.pelrevex.feature.account.ui.reports.temperatureChart.adapter.TemperatureChartListAdapter
import vn.pelrevex.feature.share.handler.BaseReportHandlerImpl

/**
 * Temperature over time for each temperature sensor of a picked device, over a picked range: one
 * chart a sensor, with its limits. The device's sensors come from its tracking record. The device
 * and range form is the shared one of BaseReportHandlerImpl.
 */
@AndroidEntryPoint
class TemperatureChartFragment : Hilt_TemperatureChartFragment<FragmentReportTemperatureChartBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportTemperatureChartBinding
        get() = FragmentReportTemperatureChartBinding::inflate

    /**
     * One handler per fragment; bindReportScreen returns the form wiring stored in report.
     */
    private val reportHandler = BaseReportHandlerImpl()

    /**
     * lateinit, so setupView must assign it before bindViewModel or onViewCreated use it, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var report: BaseReportHandlerImpl.ReportScreen

    private val args: TemperatureChartFragmentArgs by navArgs()

    private val viewModel: TemperatureChartViewModel by OverridableLazy(viewModels<TemperatureChartViewModel>())

    /**
     * Created with the fragment rather than with the view, so the same adapter is attached again
     * when the view is recreated.
     */
    private val adapter = TemperatureChartListAdapter()

    override fun onResume() {
        super.onResume()
        hideBottomNavigation()
    }

    override fun setupView() {
        super.setupView()
        // The adapter is attached before the form is bound, so the onDeviceChanged callback always
        // has a list to clear.
        binding.chartList.adapter = adapter
        // Clearing on a device change keeps the previous device's charts off screen until new data
        // arrives; load passes the form value it receives straight to the view model.
        report = reportHandler.bindReportScreen(this, binding.topAppBar, binding.deviceSelectView, binding.dateTimePicker,
            onDeviceChanged = { adapter.updateList(emptyList()) }, load = { viewModel.fetchReportTemperatureChart(it) })
    }

    override fun bindViewModel() {
        viewModel.error bindTo { toaster.display(it) }
        viewModel.showLoading bindTo { binding.isLoading = it }
        viewModel.toastMessageId bindTo { displayToast(it) }
        // A null device or a null detail leaves the form as it is.
        viewModel.device bindTo { device -> device?.toDetail()?.let { report.showDevice(it) } }
        viewModel.items bindTo { handleResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hasItems starts true so the screen does not count as empty before the first result.
        binding.hasItems = true
        // The callback receives the value that preselectDevice passes and asks the view model for
        // that device's tracking record.
        report.preselectDevice(args.deviceId, args.deviceName) { viewModel.fetchTrackingOne(it) }
    }

    private fun handleResult(dataList: List<TemperatureChartSensor>) {
        LogHelper.logDebug(javaClass, "handleResult: ${dataList.size}")
        // An empty result sets hasItems to false and also clears the adapter.
        binding.hasItems = dataList.isNotEmpty()
        adapter.updateList(dataList)
    }
}
