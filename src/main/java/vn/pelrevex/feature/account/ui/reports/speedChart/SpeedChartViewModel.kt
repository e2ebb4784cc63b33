/*
 * Fetches one device by id and a device's history data-log points for a report form, and publishes
 * them to the chart screen through two flows. Both fetches run in coroutines started by the
 * inherited launch, and their errors go to handleAPIException.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart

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
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.usecase.ReportUseCase
import vn.pelrevex.feature.share.models.ReportFormData

class SpeedChartViewModel @Inject constructor(
    private val useCase: ReportUseCase,
) : CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    /**
     * With no replay and no buffer, a point list reaches only collectors active at that moment; if
     * none is collecting, the list is dropped.
     */
    private val _items = MutableSharedFlow<List<DataLogPoint>>()
    val items: SharedFlow<List<DataLogPoint>> = _items

    fun fetchTrackingOne(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch { handleAPIException(it as? Exception) { fetchTrackingOne(deviceId) } }
                .collect { response ->
                    response?.result?.let { _device.emit(it) }
                }
        }
    }

    private fun getSensorIdList(device: DeviceDetail?): String {
        // A null device or null sensors give an empty string; sensor ids 3 and 7 give "3,7," with
        // a trailing comma.
        val sensors = device?.sensors ?: return ""
        var list = ""
        for (sensor in sensors) {
            list += "${sensor.id},"
        }
        return list
    }

    fun fetchReportHistoryDataLog(form: ReportFormData) {
        // A null device becomes the text "null" here, because toString is called on a nullable
        // value.
        val deviceId = form.device?.id.toString()
        val dateFrom = form.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val dateTo = form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        launch {
            useCase.getReportHistoryDataLog(deviceId, -1, 10, dateFrom, dateTo)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { } }
                .collect { response ->
                    val points = response?.result?.firstOrNull()?.points ?: listOf()
                    LogHelper.logDebug(javaClass, "fetchReportHistoryDataLog: ${points.size}")
                    _items.emit(points)
                }
        }
    }
}
