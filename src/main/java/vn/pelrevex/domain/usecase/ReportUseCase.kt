/*
 * Fetches day summaries, fuel and temperature chart history and a paged data log by handing each
 * call's arguments unchanged to the injected ReportRepository and returning its Flow. Time ranges
 * and identifier lists arrive as plain strings and are passed on without parsing or checks.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.SummaryByDayResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse
import vn.pelrevex.domain.repository.ReportRepository

class ReportUseCase @Inject constructor(
    private val repository: ReportRepository
) {

    fun getReportSummaryByDays(
        userId: String,
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse>{

        return repository.getReportSummaryByDays(userId, deviceId, timeFrom, timeTo, pageNo, pageSize)
    }

    /**
     * Differs from getReportSummaryByDays only in taking deviceIds, a single string, instead of
     * one deviceId. It returns the same SummaryByDayResponse type.
     */
    fun getReportSummaryByDaysAdv(
        userId: String,
        deviceIds: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse>{

        return repository.getReportSummaryByDaysAdv(userId, deviceIds, timeFrom, timeTo,pageNo, pageSize)
    }

    /**
     * The fuel and temperature chart calls take the same four strings, with sensorIds as one
     * string. They differ only in the repository method they call and the response type.
     */
    fun getReportFuelChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<FuelChartResponse> {
        return repository.getReportFuelChartHistory(deviceId, sensorIds, timeFrom, timeTo)
    }

    fun getReportTemperatureChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<TemperatureChartResponse> {
        return repository.getReportTemperatureChartHistory(deviceId, sensorIds, timeFrom, timeTo)
    }

    /**
     * This is the only report call with defaults: page 1, page size 10 and empty time bounds
     * unless the caller supplies them.
     */
    fun getReportHistoryDataLog(
        deviceId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        timeFrom: String = "",
        timeTo: String = ""
    ): Flow<DataLogResponse> {
        return repository.getReportHistoryDataLog(deviceId, pageNo, pageSize, timeFrom, timeTo)
    }
}
