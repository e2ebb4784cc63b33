/*
 * Declares the Retrofit endpoints for notification history under /api/notifications/v1/history and
 * for the alert event-type list. Two list calls share one URL and differ only in the filters they
 * send. Single notifications can be read by id or by key, and can be marked read one at a time or
 * all together.
 */
package vn.pelrevex.data.service

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationResponse

interface NotificationApiService {
    /**
     * Default filter is page 1 of 10, with timeFrom, timeTo and timeEqual sent exactly as given.
     */
    @GET("/api/notifications/v1/history")
    @Headers("Content-Type:application/json")
    suspend fun getNotificationList(
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10,
        @Query("timeFrom") timeFrom:String="",
        @Query("timeTo") timeTo:String="",
        @Query("timeEqual")timeEqual:Int=0
    ): NotificationResponse

    /**
     * Hits the same history URL as getNotificationList but filters by deviceId and timeTo instead
     * of a time range.
     */
    @GET("/api/notifications/v1/history")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceNotificationList(
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10,
        @Query("deviceId")deviceId:String= "",
        @Query("timeTo")timeTo:String= ""
    ): NotificationResponse

    /**
     * A PUT with no body, and the id is inserted unencoded, so it must already be URL-safe.
     */
    @Headers("Content-Type:application/json")
    @PUT("/api/notifications/v1/history/mark_read/{notification_id}")
    suspend fun markNotificationAsRead(
        @Path("notification_id", encoded = true)notificationId: String
    ): NotificationDetailResponse

    /**
     * Takes no parameters and parses its reply as a list response, not a detail response.
     */
    @Headers("Content-Type:application/json")
    @PUT("/api/notifications/v1/history/mark_read_all")
    suspend fun markAllNotificationAsRead(
    ): NotificationResponse

    /**
     * createdAtTs is sent as a string and defaults to "0"; getNotificationByKey has no default, so
     * callers must always supply it.
     */
    @GET("/api/notifications/v1/history/{notification_id}")
    @Headers("Content-Type:application/json")
    suspend fun getNotificationById(
        @Path("notification_id",encoded = true) notificationId: String,
        @Query("createdAtTs")createdAtTs:String="0"
    ): NotificationDetailResponse

    @GET("/api/notifications/v1/history/key/{notification_key}")
    @Headers("Content-Type:application/json")
    suspend fun getNotificationByKey(
        @Path("notification_key",encoded = true) notificationKey: String,
        @Query("createdAtTs")createdAtTs:String
    ): NotificationDetailResponse

    /**
     * pageNo defaults to -1, unlike the history lists, which start at 1.
     */
    @GET("/api/alert/event-type")
    @Headers("Content-Type:application/json")
    suspend fun fetchEventTypeList(
        @Query("pageNo")pageNo:Int= -1
    ): EventTypeListResponse
}
