/*
 * Adapts the report API service to the domain ReportRepository by wrapping each service call in a
 * flow builder. Collecting a returned flow calls the matching ReportApiService method with the
 * caller's arguments passed through unchanged. The flow then emits that one response and
 * completes. The methods share no state beyond the injected service, so they can be called in any
 * order.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.pelrevex.data.service.ReportApiService
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.SummaryByDayResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse
import vn.pelrevex.domain.repository.ReportRepository

/**
 * Each method returns a cold flow. The request runs again on every collection and produces the
 * response, or the exception.
 */
class ReportRepositoryImpl(
    private val apiService: ReportApiService
) : ReportRepository {

    /**
     * The user, device, time range and paging values go to the service as given; timeFrom and
     * timeTo are plain strings and are not parsed or checked here.
     */
    override fun getReportSummaryByDays(
        userId: String,
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse> = flow {
        try {
            val response = apiService.getReportSummaryByDays(
                userId = userId,
                deviceId = deviceId,
                timeFrom = timeFrom,
                timeTo = timeTo,
                pageNo = pageNo,
                pageSize = pageSize
            )
            // Emits exactly once, so a collector receives a single SummaryByDayResponse before the
            // flow completes.
            emit(response)
        } catch (e: Exception) {
            // Rethrowing ends the flow with the original exception instead of completing
            // normally. Without it, a failure would look like an empty result.
            throw e
        }
    }

    /**
     * The plural deviceIds argument is passed unchanged as the service's deviceId parameter.
     */
    override fun getReportSummaryByDaysAdv(
        userId: String,
        deviceIds: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<SummaryByDayResponse> = flow {
        try {
            val response = apiService.getReportSummaryByDaysAdv(
                userId = userId,
                deviceId = deviceIds,
                timeFrom = timeFrom,
                timeTo = timeTo,
                pageNo = pageNo,
                pageSize = pageSize
            )
            emit(response)
        } catch (e: Exception) {
            // Same rethrow rule as getReportSummaryByDays.
            throw e
        }
    }

    /**
     * sensorIds is one String handed to the service as is; nothing here splits or validates it.
     */
    override fun getReportFuelChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<FuelChartResponse> = flow {
        try {
            val response = apiService.getFuelChartHistory(
                deviceId = deviceId,
                sensorIds = sensorIds,
                timeFrom = timeFrom,
                timeTo = timeTo
            )
            emit(response)
        } catch (e: Exception) {
            // Same rethrow rule.
            throw e
        }
    }

    /**
     * Same shape as the fuel chart method, but it calls getTemperatureChartHistory and emits a
     * TemperatureChartResponse.
     */
    override fun getReportTemperatureChartHistory(
        deviceId: String,
        sensorIds: String,
        timeFrom: String,
        timeTo: String
    ): Flow<TemperatureChartResponse> = flow {
        try {
            val response = apiService.getTemperatureChartHistory(
                deviceId = deviceId,
                sensorIds = sensorIds,
                timeFrom = timeFrom,
                timeTo = timeTo
            )
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Paging comes before the time range in this signature. The named arguments below match each
     * value by name, so reordering either signature does not swap values.
     */
    override fun getReportHistoryDataLog(
        deviceId: String,
        pageNo: Int,
        pageSize: Int,
        timeFrom: String,
        timeTo: String
    ): Flow<DataLogResponse> = flow {
        try {
            val response = apiService.getDataLogHistory(
                deviceId = deviceId,
                pageNo = pageNo,
                pageSize = pageSize,
                timeFrom = timeFrom,
                timeTo = timeTo
            )
            // Each collection yields one page; getting the next page means calling this method
            // again with a higher pageNo.
            emit(response)
        } catch (e: Exception) {
            // Same rethrow rule, applied per page request.
            throw e
        }
    }
}
