/*
 * Thin domain-layer facade over two repositories: every method here forwards its arguments
 * unchanged and returns the repository's Flow as is, with no mapping, caching or error handling.
 * Only the last-login list comes from LastLoginRepository, and all other calls go through
 * CommonRepository. The defaults declared here (empty strings, favorite 1, pageNo -1 and pageSize
 * 10) are the only logic this class adds, so changing one changes what every caller that omits
 * that argument sends.
 */
package vn.pelrevex.common.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.local.LastLoginRepository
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
import vn.pelrevex.domain.repository.CommonRepository

/**
 * Declared open so it can be subclassed, but each member function stays final by Kotlin's default,
 * so a subclass can add methods without overriding these.
 */
open class CommonUseCase @Inject constructor(
    private val lastLoginRepository: LastLoginRepository,
    private val repository: CommonRepository,
) {
    /**
     * Reads stored last-login entries instead of calling CommonRepository, and emits the database
     * entity LastLogin rather than a response model.
     */
    fun getLastLoginList(): Flow<List<LastLogin>> = lastLoginRepository.getLastLogins()

    fun getAddress(lat: String, lng: String, type: String): Flow<GeocodeResponse> {
        return repository.getAddress(lat, lng, type)
    }

    fun getBulkAddress(body: RequestBody): Flow<GeocodeBulkResponse> {
        return repository.getBulkAddress(body)
    }

    fun signIn(infoBody: SignInBody): Flow<LoginResponse> {
        return repository.signIn(infoBody)
    }

    fun signInWithImei(body: RequestBody): Flow<LoginImeiResponse> {
        return repository.signInWithImei(body)
    }

    fun getProfile(): Flow<UserProfileResponse> {
        return repository.getProfile()
    }

    fun deviceGroupList(userId: String): Flow<DeviceGroupResponse> {
        return repository.deviceGroupList(userId)
    }

    /**
     * favorite defaults to 1 here, so callers that omit it always send 1 to the repository.
     */
    fun trackingList(userId: String, favorite: Int = 1): Flow<TrackingResponse> {
        return repository.trackingList(userId, favorite)
    }

    /**
     * Same as trackingList plus timeFrom, which is a Long here while every other time parameter in
     * this class is a String.
     */
    fun trackingListOptimized(
        userId: String,
        timeFrom: Long,
        favorite: Int = 1,
    ): Flow<TrackingResponse> {
        return repository.trackingListOptimized(userId, timeFrom, favorite)
    }

    fun loadDetail(deviceId: String): Flow<DeviceResponse> {
        return repository.loadDetail(deviceId)
    }

    fun trackingOne(deviceId: String): Flow<TrackingOneResponse> {
        return repository.trackingOne(deviceId)
    }

    fun trackingPhoto(deviceIds: String): Flow<TrackingPhotoResponse> {
        return repository.trackingPhoto(deviceIds)
    }

    /**
     * timeTo defaults to an empty string, which is forwarded as is rather than replaced with any
     * current time.
     */
    fun trackingTail(deviceId: String, timeTo: String = ""): Flow<TrackingTailResponse> {
        return repository.trackingTail(deviceId, timeTo)
    }

    /**
     * Every argument has a default: the id and times default to empty strings, and polyline and
     * fullPoint default to "1", so a bare playback() call still sends five values.
     */
    fun playback(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = "",
        polyline: String = "1",
        fullPoint: String = "1"
    ): Flow<PlaybackResponse> {
        return repository.playback(deviceId, timeFrom, timeTo, polyline, fullPoint)
    }

    fun todayDistance(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = ""
    ): Flow<PlaybackDistanceResponse> {
        return repository.todayDistance(deviceId, timeFrom, timeTo)
    }

    /**
     * userId is nullable and defaults to an empty string; pageNo -1 and pageSize 10 are forwarded
     * unchanged, exactly as in getFenceListAll.
     */
    fun getLandmarkListAll(
        userId: String? = "",
        pageNo: Int = -1,
        pageSize: Int = 10,
    ): Flow<LandmarkListResponse> {
        return repository.getLandmarkListAll(userId, pageNo, pageSize)
    }

    fun getFenceListAll(
        userId: String? = "",
        pageNo: Int = -1,
        pageSize: Int = 10,
    ): Flow<FenceListResponse> {
        return repository.getFenceListAll(userId, pageNo, pageSize)
    }

    //region devicetype
    fun getDeviceType(id: String = ""): Flow<DeviceTypeResponse> {
        return repository.getDeviceType(id)
    }
    //endregion

    //region Device Command
    fun createCommand(info: RequestBody): Flow<CommandResponse> {
        return repository.createCommand(info)
    }

    /**
     * userId is optional here, defaulting to an empty string, while getCommandList requires all
     * four of its arguments.
     */
    fun getCommand(cmdId: String, userId: String = ""): Flow<CommandResultResponse> {
        return repository.getCommand(cmdId, userId)
    }

    fun getCommandList(
        userId: String,
        imei: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<CommandResultResponse> {
        return repository.getCommandList(userId, imei, pageNo, pageSize)
    }
    //endregion

    //region Device
    fun updateDevice(deviceId: String, info: RequestBody): Flow<DeviceResponse> {
        return repository.updateDevice(deviceId, info)
    }

    fun getDevicePINCode(body: RequestBody): Flow<PINCodeResponse> {
        return repository.getDevicePINCode(body)
    }
    //endregion

    //region Service Package
    fun getServicePackage(id: String = ""): Flow<DeviceTypeResponse> {
        // Reuses the device type endpoint
        return repository.getDeviceType(id)
    }
    //endregion
}
