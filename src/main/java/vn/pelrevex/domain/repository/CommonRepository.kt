/*
 * Declares device-tracking and map-side operations: live tracking lists, playback routes and
 * distances, device groups and details, geofences and landmarks, reverse geocoding, photos, device
 * types and device commands. It also declares signIn and getProfile with the same signatures as
 * AuthRepository.signIn and AccountRepository.getProfile. Each operation returns a Flow of a typed
 * response, and many parameters carry defaults so callers can omit them.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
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

interface CommonRepository {
    fun trackingList(
        userId: String,
        favorite: Int = 1
    ): Flow<TrackingResponse>

    /**
     * Same inputs as trackingList plus a numeric timeFrom, whereas playback and todayDistance take
     * their times as strings.
     */
    fun trackingListOptimized(
        userId: String,
        timeFrom: Long,
        favorite: Int = 1
    ): Flow<TrackingResponse>

    /**
     * Every parameter is defaulted: the device id and times are empty strings, and polyline and
     * fullPoint are sent as the string "1" unless overridden.
     */
    fun playback(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = "",
        polyline: String = "1",
        fullPoint: String = "1"
    ): Flow<PlaybackResponse>

    fun todayDistance(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = "",
    ): Flow<PlaybackDistanceResponse>

    fun deviceGroupList(
        userId: String
    ): Flow<DeviceGroupResponse>

    /**
     * Only an end time is given; no start time is passed for the tail.
     */
    fun trackingTail(
        deviceId: String,
        timeTo: String
    ): Flow<TrackingTailResponse>

    fun trackingOne(
        deviceId: String,
    ): Flow<TrackingOneResponse>

    fun loadDetail(
        deviceId: String,
    ): Flow<DeviceResponse>

    fun updateDevice(
        deviceId: String,
        info: okhttp3.RequestBody
    ): Flow<DeviceResponse>

    fun signIn(
        infoBody: SignInBody
    ): Flow<LoginResponse>

    fun signInWithImei(
        body: okhttp3.RequestBody
    ): Flow<LoginImeiResponse>

    fun getProfile(): Flow<UserProfileResponse>

    /**
     * The user id is nullable yet defaults to an empty string, so an implementation can receive
     * null, empty or a real id; paging defaults to pageNo -1 and pageSize 10.
     */
    fun getFenceListAll(
        userId: String? = "",
        pageNo: Int = -1,
        pageSize: Int = 10
    ): Flow<FenceListResponse>

    /**
     * Takes the same defaults as getFenceListAll.
     */
    fun getLandmarkListAll(
        userId: String? = "",
        pageNo: Int = -1,
        pageSize: Int = 10
    ): Flow<LandmarkListResponse>

    /**
     * Coordinates are passed as strings along with a type string; getBulkAddress below resolves a
     * batch carried in a request body.
     */
    fun getAddress(
        lat: String,
        lng: String,
        type: String
    ): Flow<GeocodeResponse>

    fun getBulkAddress(
        body: RequestBody
    ): Flow<GeocodeBulkResponse>

    fun getDevicePINCode(
        body: okhttp3.RequestBody
    ): Flow<PINCodeResponse>

    /**
     * Several devices are named in one deviceIds string rather than a list.
     */
    fun trackingPhoto(
        deviceIds: String
    ): Flow<TrackingPhotoResponse>

    fun getDeviceType(id: String = ""): Flow<DeviceTypeResponse>

    fun getCommandList(
        userId: String,
        imei: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<CommandResultResponse>

    fun createCommand(
        info: okhttp3.RequestBody
    ): Flow<CommandResponse>

    /**
     * The user id defaults to an empty string; the result has the same type as getCommandList,
     * while createCommand returns a CommandResponse.
     */
    fun getCommand(
        cmdId: String,
        userId: String = ""
    ): Flow<CommandResultResponse>
}
