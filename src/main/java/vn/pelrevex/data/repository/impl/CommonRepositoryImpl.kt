/*
 * Adapts each suspending call of CommonApiService into a cold Flow for the CommonRepository
 * interface, with one method per endpoint. Each method builds a flow whose block makes one service
 * call, passing the arguments unchanged, and emits its result. A collector therefore gets exactly
 * one value and then completion, or an exception and no value. Nothing is requested until
 * collection starts, and every new collection repeats the request. No dispatcher is set here, so
 * the call runs in the collector's context unless the caller applies flowOn.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.CommonApiService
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
 * The service, injected through the constructor, is the only state. No caching, retry or mapping
 * is added, so each response object reaches the collector exactly as the service returns it.
 */
class CommonRepositoryImpl(
    private val apiService: CommonApiService,
) : CommonRepository {
    /**
     * There is no catch here. A failed lookup ends the flow with the exception and no value.
     */
    override fun getAddress(lat: String, lng: String, type: String): Flow<GeocodeResponse> {
        return flow { emit(apiService.getAddress(lat, lng, type)) }
    }

    /**
     * This works like getAddress: a failure surfaces as the exception alone.
     */
    override fun getBulkAddress(body: RequestBody): Flow<GeocodeBulkResponse> {
        return flow { emit(apiService.getBulkAddress(body)) }
    }

    override fun signIn(infoBody: SignInBody): Flow<LoginResponse> {
        return flow {
            // Because emit runs inside the try, an exception thrown by the downstream collector
            // while handling the value also lands in this catch. So does a CancellationException.
            // Both leave unchanged, so cancellation still propagates and flow exception
            // transparency holds.
            try {
                emit(apiService.signIn(infoBody))
            } catch (e: Exception) {
                // Rethrowing keeps the failure visible to a downstream catch or to the collecting
                // coroutine.
                throw e
            }
        }
    }

    /**
     * This takes a raw RequestBody rather than a SignInBody, so the caller builds the payload and
     * chooses its media type.
     */
    override fun signInWithImei(body: RequestBody): Flow<LoginImeiResponse> {
        return flow {
            try {
                emit(apiService.signInWithImei(body))
            } catch (e: Exception) {
                // This uses the same failure pattern as signIn: the original exception is
                // rethrown.
                throw e
            }
        }
    }

    /**
     * No parameter from this layer goes into the request, so what the profile belongs to rests
     * entirely on the service call.
     */
    override fun getProfile(): Flow<UserProfileResponse> {
        return flow {
            try {
                emit(apiService.getProfile())
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun deviceGroupList(userId: String): Flow<DeviceGroupResponse> {
        return flow {
            try {
                emit(apiService.deviceGroupList(userId))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * favorite is forwarded as an Int with no range check, so any value, including zero or a
     * negative one, reaches the service.
     */
    override fun trackingList(userId: String, favorite: Int): Flow<TrackingResponse> {
        return flow {
            try {
                emit(apiService.trackingList(userId, favorite))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * This takes the same inputs as trackingList plus timeFrom as a Long. Time values in
     * trackingTail, playback and todayDistance are Strings, so callers must format those
     * themselves.
     */
    override fun trackingListOptimized(
        userId: String,
        timeFrom: Long,
        favorite: Int
    ): Flow<TrackingResponse> {
        return flow {
            try {
                emit(apiService.trackingListOptimized(userId, timeFrom, favorite))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun trackingOne(deviceId: String): Flow<TrackingOneResponse> {
        return flow {
            try {
                emit(apiService.trackingOne(deviceId))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun loadDetail(deviceId: String): Flow<DeviceResponse> {
        return flow {
            try {
                emit(apiService.loadDetail(deviceId))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * timeTo is forwarded as text without parsing, so a malformed value fails only at the service
     * or server.
     */
    override fun trackingTail(deviceId: String, timeTo: String): Flow<TrackingTailResponse> {
        return flow {
            try {
                emit(apiService.trackingTail(deviceId, timeTo))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * All five Strings go to the service in the same order they arrive, and none is checked or
     * converted here.
     */
    override fun playback(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        polyline: String,
        fullPoint: String
    ): Flow<PlaybackResponse> {
        return flow {
            try {
                emit(
                    apiService.playback(
                        deviceId,
                        timeFrom,
                        timeTo,
                        polyline,
                        fullPoint
                    )
                )
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * The time window comes entirely from the caller's timeFrom and timeTo; this method computes
     * no day boundaries of its own.
     */
    override fun todayDistance(
        deviceId: String,
        timeFrom: String,
        timeTo: String
    ): Flow<PlaybackDistanceResponse> {
        return flow {
            try {
                emit(apiService.todayDistance(deviceId, timeFrom, timeTo))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * userId may be null and is forwarded as null. pageNo and pageSize are not validated, so zero
     * or negative values reach the service unchanged.
     */
    override fun getLandmarkListAll(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<LandmarkListResponse> {
        return flow {
            try {
                emit(
                    apiService.getLandmarkListAll(
                        userId,
                        pageNo,
                        pageSize
                    )
                )
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * Paging follows the same rules as getLandmarkListAll: a nullable userId, and page numbers
     * forwarded without checks.
     */
    override fun getFenceListAll(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<FenceListResponse> {
        return flow {
            try {
                emit(apiService.getFenceListAll(userId, pageNo, pageSize))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun getDeviceType(id: String): Flow<DeviceTypeResponse> {
        return flow {
            try {
                emit(apiService.getDeviceType(id))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * This only sends the command payload and emits the immediate response. No polling happens
     * here; results are read separately through getCommand or getCommandList.
     */
    override fun createCommand(info: RequestBody): Flow<CommandResponse> {
        return flow {
            try {
                emit(apiService.createCommand(info))
            } catch (e: Exception) {
                throw e
            }
        }
    }


    /**
     * getCommand and getCommandList both emit CommandResultResponse, so a single lookup and a
     * paged list share one response shape.
     */
    override fun getCommand(cmdId: String, userId: String): Flow<CommandResultResponse> {
        return flow {
            try {
                emit(apiService.getCommand(cmdId, userId))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun getCommandList(
        userId: String,
        imei: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<CommandResultResponse> {
        return flow {
            try {
                emit(apiService.getCommandList(userId, imei, pageNo, pageSize))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * The id and the body go to the service as separate arguments, and the emitted type matches
     * loadDetail's DeviceResponse.
     */
    override fun updateDevice(deviceId: String, info: RequestBody): Flow<DeviceResponse> {
        return flow {
            try {
                emit(apiService.updateDevice(deviceId, info))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * The interface name getDevicePINCode maps to the service method getPinCode; only the name
     * differs, and the body passes through unchanged.
     */
    override fun getDevicePINCode(body: RequestBody): Flow<PINCodeResponse> {
        return flow {
            try {
                emit(apiService.getPinCode(body))
            } catch (e: Exception) {
                throw e
            }
        }
    }

    /**
     * deviceIds is a single String; it is forwarded without splitting or checking.
     */
    override fun trackingPhoto(deviceIds: String): Flow<TrackingPhotoResponse> {
        return flow {
            try {
                emit(apiService.trackingPhoto(deviceIds))
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
