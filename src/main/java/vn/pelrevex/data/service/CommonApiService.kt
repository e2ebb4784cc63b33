/*
 * Declares the Retrofit endpoints for the app's general features: sign-in, user profile, live map
 * tracking and route playback, device settings and commands, device groups and types, geocoding,
 * and paged geofence and POI lists. Most paths start with "/", which makes Retrofit resolve them
 * from the host root. The three auth and pin-code paths have no leading slash, so they are
 * appended to the base URL's own path. Request bodies for writes are prebuilt RequestBody objects,
 * except sign-in, which takes a typed SignInBody.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.pelrevex.domain.models.TrackingOneResponse
import vn.pelrevex.domain.models.TrackingResponse
import vn.pelrevex.domain.models.TrackingTailResponse
import vn.pelrevex.domain.models.command.CommandResponse
import vn.pelrevex.domain.models.command.CommandResultResponse
import vn.pelrevex.domain.models.device.DeviceResponse
import vn.pelrevex.domain.models.device.PINCodeResponse
import vn.pelrevex.domain.models.devicegroup.DeviceGroupResponse
import vn.pelrevex.domain.models.devicetype.DeviceTypeResponse
import vn.pelrevex.domain.models.fence.FenceListResponse
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse
import vn.pelrevex.domain.models.geocode.GeocodeResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.login.LoginImeiResponse
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.photo.TrackingPhotoResponse
import vn.pelrevex.domain.models.playback.PlaybackDistanceResponse
import vn.pelrevex.domain.models.playback.PlaybackResponse
import vn.pelrevex.domain.models.user.UserProfileResponse

interface CommonApiService {
    /**
     * The polyline and fullPoint flags are strings with a default of "1", so both are sent as 1
     * unless a caller overrides them.
     */
    @GET("/api/map/playback?")
    @Headers("Content-Type:application/json")
    suspend fun playback(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("polyline") polyline: String = "1",
        @Query("fullPoint") fullPoint: String = "1"
    ): PlaybackResponse

    /**
     * This call takes the same device and time-window keys as playback but returns only a distance
     * result.
     */
    @GET("/api/map/distance?")
    @Headers("Content-Type:application/json")
    suspend fun todayDistance(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
    ): PlaybackDistanceResponse

    @GET("/api/users/profile")
    @Headers("Content-Type:application/json")
    suspend fun getProfile(): UserProfileResponse

    /**
     * The favorite flag defaults to 1, so callers get that filter unless they pass another value.
     */
    @GET("/api/map/tracking")
    @Headers("Content-Type:application/json")
    suspend fun trackingList(
        @Query("userId") userId: String,
        @Query("favorite") favorite: Int = 1
    ): TrackingResponse

    /**
     * Here timeFrom is a Long and is sent as its decimal digits, unlike the string time parameters
     * used elsewhere.
     */
    @GET("/api/map/tracking/items")
    @Headers("Content-Type:application/json")
    suspend fun trackingListOptimized(
        @Query("userId") userId: String,
        @Query("timeFrom") timeFrom: Long,
        @Query("favorite") favorite: Int = 1
    ): TrackingResponse

    /**
     * With encoded = true, deviceId is inserted into the path without URL-escaping, so a "/" or
     * "?" inside it would change the URL.
     */
    @GET("/api/map/tracking/{device_id}")
    @Headers("Content-Type:application/json")
    suspend fun trackingOne(
        @Path(value = "device_id", encoded = true) deviceId: String
    ): TrackingOneResponse

    @GET("/api/photo/tracking")
    suspend fun trackingPhoto(@Query("deviceIds") deviceIds: String): TrackingPhotoResponse

    /**
     * If timeTo is left at its default, the request still carries the key with an empty value.
     */
    @GET("/api/map/tracking-tail/{device_id}")
    @Headers("Content-Type:application/json")
    suspend fun trackingTail(
        @Path(value = "device_id", encoded = true) deviceId: String,
        @Query("timeTo") timeTo: String = ""
    ): TrackingTailResponse

    @GET("/api/settings/devices/{device_id}")
    @Headers("Content-Type:application/json")
    suspend fun loadDetail(
        @Path(value = "device_id", encoded = true) deviceId: String
    ): DeviceResponse

    /**
     * This uses the same path as loadDetail and also returns a DeviceResponse. The RequestBody's
     * own media type sets the content type.
     */
    @PUT("/api/settings/devices/{device_id}")
    suspend fun updateDevice(
        @Path(value = "device_id", encoded = true) deviceId: String,
        @Body info: RequestBody
    ): DeviceResponse

    /**
     * This shares its URL with getCommand; the server tells them apart only by which query keys
     * are present.
     */
    @GET("/api/settings/commands")
    suspend fun getCommandList(
        @Query("userId") userId: String,
        @Query("imei") imei: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): CommandResultResponse

    @POST("/api/settings/commands")
    suspend fun createCommand(@Body info: RequestBody): CommandResponse

    @GET("/api/settings/commands")
    suspend fun getCommand(
        @Query("id") cmdId: String,
        @Query("userId") userId: String = ""
    ): CommandResultResponse

    @GET("/api/settings/device-group")
    @Headers("Content-Type:application/json")
    suspend fun deviceGroupList(@Query("userId") userId: String): DeviceGroupResponse

    /**
     * This sends exactly the same request as getDeviceTypeList; the two differ only in name.
     */
    @GET("/api/admin/device-type")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceType(
        @Query("id") id: String = ""
    ): DeviceTypeResponse

    @GET("/api/admin/device-type")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceTypeList(
        @Query("id") id: String = ""
    ): DeviceTypeResponse

    /**
     * With no leading slash, this path is resolved relative to the base URL's path rather than
     * from the root.
     */
    @Headers("Content-Type:application/json")
    @POST("auth/login")
    suspend fun signIn(@Body body: SignInBody): LoginResponse

    @POST("auth/login/imei")
    suspend fun signInWithImei(@Body body: RequestBody): LoginImeiResponse

    @POST("settings/devices/pin-code")
    suspend fun getPinCode(@Body body: RequestBody): PINCodeResponse

    /**
     * Latitude and longitude are passed as strings, so the caller controls their formatting. The
     * type key defaults to "0".
     */
    @Headers("Content-Type:application/json")
    @GET("/api/utility/maps/geocode?")
    suspend fun getAddress(
        @Query("lat") lat: String = "",
        @Query("lng") lng: String = "",
        @Query("type") type: String = "0",
    ): GeocodeResponse

    /**
     * The set of coordinates goes in a prebuilt RequestBody rather than query parameters.
     */
    @POST("/api/utility/maps/geocodes")
    suspend fun getBulkAddress(@Body body: RequestBody): GeocodeBulkResponse

    /**
     * userId is nullable: passing null makes Retrofit drop the key, while the "" default sends it
     * empty. pageNo defaults to -1 and pageSize to 10.
     */
    @GET("/api/geofences")
    suspend fun getFenceListAll(
        @Query("userId") userId: String? = "",
        @Query("pageNo") pageNo: Int = -1,
        @Query("pageSize") pageSize: Int = 10
    ): FenceListResponse

    /**
     * The defaults mirror the geofence list: an empty userId, pageNo -1 and pageSize 10.
     */
    @GET("/api/pois")
    suspend fun getLandmarkListAll(
        @Query("userId") userId: String? = "",
        @Query("pageNo") pageNo: Int = -1,
        @Query("pageSize") pageSize: Int = 10
    ): LandmarkListResponse
}
