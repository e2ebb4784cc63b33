/*
 * Declares report queries over a time window given as timeFrom and timeTo strings: fuel and
 * temperature chart history, a paged data log, and per-day summaries for one or several devices,
 * each returned as a Flow.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.SummaryByDayResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse

interface ReportRepository {
    fun getReportFuelChartHistory(
        deviceId: String = "",
        sensorIds: String = "",
        timeFrom: String = "",
        timeTo: String = "",
    ): Flow<FuelChartResponse>

    fun getReportHistoryDataLog(
        deviceId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = "",
    ): Flow<DataLogResponse>

    /**
     * userId and deviceId must be given, and pageSize defaults to 31 rather than 10. The Adv
     * variant below differs only in taking deviceIds as one String.
     */
    fun getReportSummaryByDays(
        userId: String,
        deviceId: String,
        timeFrom: String = "",
        timeTo: String = "",
        pageNo: Int = 1,
        pageSize: Int = 31,
    ): Flow<SummaryByDayResponse>

    fun getReportSummaryByDaysAdv(
        userId: String,
        deviceIds: String,
        timeFrom: String = "",
        timeTo: String = "",
        pageNo: Int = 1,
        pageSize: Int = 31,
    ): Flow<SummaryByDayResponse>

    fun getReportTemperatureChartHistory(
        deviceId: String = "",
        sensorIds: String = "",
        timeFrom: String = "",
        timeTo: String = "",
    ): Flow<TemperatureChartResponse>
}
