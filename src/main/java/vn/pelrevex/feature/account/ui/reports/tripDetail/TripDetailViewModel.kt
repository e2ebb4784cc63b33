/*
 * Loads data for a trip detail screen: one device's tracking record goes into a state flow, and a
 * report history data log goes into a shared flow. Each fetch runs in a coroutine started by
 * launch, sends failures to handleAPIException and emits results for the UI to collect. A failed
 * tracking fetch retries by calling itself again, while a failed data log fetch does nothing
 * further.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail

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

class TripDetailViewModel @Inject constructor(
    private val useCase: ReportUseCase
) : CommonViewModel() {

    /**
     * Stays null until a tracking response with a non-null result arrives; a null result keeps the
     * previous device.
     */
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    fun fetchTrackingOne(deviceId: String) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        // The retry callback re-runs the whole fetch with the same device id.
                        fetchTrackingOne(deviceId)
                    }
                }
                .collect { response ->
                    response?.result?.let { device ->
                        _device.emit(device)
                    }
                }
        }
    }

    // Joins the sensor ids, each followed by a comma.
    private fun getSensorIdList(device: DeviceDetail?): String {
        val sensors = device?.sensors ?: emptyList()
        if (sensors.isEmpty()) return ""

        var sensorIdList = ""
        sensors.forEach {
            sensorIdList = sensorIdList.plus("${it.id},")
        }

        return sensorIdList
    }

    /**
     * Holds no replay, so only collectors already subscribed receive each list.
     */
    private val _items = MutableSharedFlow<List<DataLogPoint>>()
    val items: SharedFlow<List<DataLogPoint>> = _items

    fun fetchReportHistoryDataLog(form: ReportFormData) {

        // A null device becomes the string "null", because toString is called on the nullable id.
        val deviceId = form.device?.id.toString()

        // Missing dates are sent as empty strings rather than left out.
        val timeFrom = form.dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""
        val timeTo = form.dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT) ?: ""

        launch {
            injectLoading(
                useCase.getReportHistoryDataLog(
                    deviceId,
                    -1,
                    10,
                    timeFrom,
                    timeTo
                )
            ).catch {
                handleAPIException(it as? Exception) {}
            }
                .collect { response ->
                    val device = response?.result?.firstOrNull()
                    // Only the first result's points are used; a null response or an empty result
                    // emits an empty list.
                    val data = device
                        ?.points
                        ?: run {
                            emptyList()
                        }

                    LogHelper.logDebug(javaClass, "fetchReportHistoryDataLog: ${data.size}")
                    _items.emit(data)
                }
        }
    }
}
