/*
 * Loads a device's tracking data and a fuel chart report for the account reports screen, exposing
 * results as flows. fetchTrackingOne publishes the device in a StateFlow, and fetchReportFuelChart
 * turns a ReportFormData into query strings, calls the report use case through injectLoading and
 * emits the list into a SharedFlow. Both paths send errors to handleAPIException.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.extension.formatTo
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.domain.usecase.ReportUseCase
import vn.pelrevex.feature.share.models.ReportFormData

class FuelChartViewModel @Inject constructor(private val useCase: ReportUseCase) : CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    /**
     * With no replay or buffer, each list reaches only collectors already subscribed when it is
     * emitted, so a later subscriber sees nothing until the next fetch.
     */
    private val _items = MutableSharedFlow<List<FuelChartSensor>>()
    val items: SharedFlow<List<FuelChartSensor>> = _items

    fun fetchTrackingOne(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch { handleAPIException(it as? Exception) { fetchTrackingOne(deviceId) } }
                .collect { response ->
                    response?.result?.let { it -> _device.emit(it) }
                }
        }
    }

    // Builds a comma-separated list of sensor ids, each followed by a comma
    private fun getSensorIdList(device: DeviceDetail?): String {
        val devices = device?.sensors ?: emptyList()
        // No device or no sensors gives an empty string rather than an error.
        if (devices.isEmpty()) return ""
        var res = ""
        for (i in devices) {
            // Sensors with ids 3 and 7 give "3,7,".
            res += "${i.id},"
        }
        return res
    }

    fun fetchReportFuelChart(form: ReportFormData) {
        // Calling toString on a null id yields the text "null".
        val deviceId = (form.device?.id).toString()
        val timeFrom = form.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val timeTo = form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val sensorIdList = getSensorIdList(form.device)
        launch {
            injectLoading(useCase.getReportFuelChartHistory(deviceId, sensorIdList, timeFrom, timeTo))
                .catch { handleAPIException(it as? Exception) { } }
                .collect { response ->
                    val data = response?.result ?: emptyList()
                    LogHelper.logDebug(javaClass, "fetchReportFuelChart: ${data.size}")
                    _items.emit(data)
                }
        }
    }
}
