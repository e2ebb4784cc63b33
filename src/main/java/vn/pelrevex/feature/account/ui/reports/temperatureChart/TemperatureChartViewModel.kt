/*
 * Loads a device and its temperature chart history for a report screen and publishes both as
 * flows. fetchTrackingOne asks the common use case for one device and stores any non-null result
 * in device. fetchReportTemperatureChart turns a report form into query strings, calls the report
 * use case with loading shown, and emits the sensor list to items. Errors from either request go
 * to handleAPIException; only the tracking call passes itself as the retry.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.extension.formatTo
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor
import vn.pelrevex.domain.usecase.ReportUseCase
import vn.pelrevex.feature.share.models.ReportFormData

class TemperatureChartViewModel @Inject constructor(
    private val useCase: ReportUseCase,
): CommonViewModel(){

    /**
     * Holds null until a tracking response carries a result; later null results are skipped, so
     * the last device stays.
     */
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    fun fetchTrackingOne(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch { handleAPIException(it as? Exception) { fetchTrackingOne(deviceId) } }
                .collect { response ->
                    response?.result?.let {
                        _device.emit(it)
                    }
                }
        }
    }

    /**
     * There is no replay, so a list emitted while nothing collects is not delivered later.
     */
    private val _items = MutableSharedFlow<List<TemperatureChartSensor>>()
    val items: SharedFlow<List<TemperatureChartSensor>> = _items

    // Every sensor id followed by a comma, e.g. "1,2,3,"
    private fun getSensorIdList(device: DeviceDetail?): String {
        return (device?.sensors ?: listOf()).fold("") { acc, sensor ->
            "$acc${sensor.id},"
        }
    }

    fun fetchReportTemperatureChart(form: ReportFormData) {
        // A null device gives the text "null" here, because toString is called on the null id.
        val orgId = form.device?.id.toString()
        val sensorIdList = getSensorIdList(form.device)
        // A missing date is sent as an empty string.
        val dateFrom = form.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT).orEmpty()
        val dateTo = form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT).orEmpty()
        launch {
            useCase.getReportTemperatureChartHistory(orgId, sensorIdList, dateFrom, dateTo)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { } }
                .collect {
                    // A null response or result emits an empty list, which replaces any list shown
                    // before.
                    val list = it?.result ?: emptyList()
                    LogHelper.logDebug(javaClass, "fetchReportTemperatureChart: ${list.size}")
                    _items.emit(list)
                }
        }
    }
}
