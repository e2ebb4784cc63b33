/*
 * Declares the Retrofit report endpoints under /api/report: per-day summaries, the device data
 * log, and the temperature and fuel charts. All are GETs that take their parameters from the query
 * string and return parsed response models. Time bounds are passed as strings, and only the
 * summary and data-log calls supply defaults for them.
 */
package vn.pelrevex.data.service

import retrofit2.http.GET
import retrofit2.http.Query
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.report.SummaryByDayResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse

/**
 * Page size defaults to 31 so that one page can hold a month of daily rows.
 */
interface ReportApiService {
//    REPORT API
    @GET("/api/report/summary-by-days")
    suspend fun getReportSummaryByDays(
        @Query("userId")userId: String,
        @Query("deviceId")deviceId: String,
        @Query("timeFrom")timeFrom: String="",
        @Query("timeTo")timeTo: String="",
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=31
    ): SummaryByDayResponse

    /**
     * Same URL as getReportSummaryByDays, but the Kotlin deviceId argument is sent under the
     * deviceIds query name.
     */
    @GET("/api/report/summary-by-days")
    suspend fun getReportSummaryByDaysAdv(
        @Query("userId")userId: String,
        @Query("deviceIds")deviceId: String,
        @Query("timeFrom")timeFrom: String="",
        @Query("timeTo")timeTo: String="",
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=31
    ): SummaryByDayResponse
    /**
     * Also sends its deviceId argument as deviceIds, with a page size of 10 by default.
     */
    @GET("/api/report/data-log")
    suspend fun getDataLogHistory(
        @Query("deviceIds")deviceId: String,
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10,
        @Query("timeFrom")timeFrom: String="",
        @Query("timeTo")timeTo: String=""
    ): DataLogResponse
//    CHART API

    @GET("/api/report/temperature-detailed")
    suspend fun getTemperatureChartHistory(
        @Query("deviceId")deviceId: String,
        @Query("sensorIds")sensorIds: String,
        @Query("timeFrom")timeFrom: String,
        @Query("timeTo")timeTo: String
    ): TemperatureChartResponse

    /**
     * Both chart calls take four required parameters with no defaults, and several sensors travel
     * in one sensorIds string.
     */
    @GET("/api/report/fuel-detailed")
    suspend fun getFuelChartHistory(
        @Query("deviceId")deviceId: String,
        @Query("sensorIds")sensorIds: String,
        @Query("timeFrom")timeFrom: String,
        @Query("timeTo")timeTo: String
    ): FuelChartResponse
}
