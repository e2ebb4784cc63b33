/*
 * Holds the state of an advanced device-tracking screen as flows the UI observes: the device, its
 * trail of map points, today's distance, recent photos, cameras and a set of actions. Each fetch
 * method launches a coroutine that collects a use-case flow, maps the response's result and emits
 * it into the matching flow; on an error it passes a retry of itself to handleAPIException.
 * fetchTrackingTail loads the trail and sets tailApiTimeTS as a baseline, and updateTrackingTail
 * appends a device position only when its apiTime is newer than that baseline. Camera lists come
 * from CameraConfigHelper when it already holds them and are fetched and stored there otherwise.
 */
package vn.pelrevex.feature.device.tracking.advanced

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.domain.usecase.CameraUseCase

class DeviceTrackingAdvancedViewModel @Inject constructor(private val cameraUseCase: CameraUseCase): CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> get() = _device

    // API time (seconds) of the newest point in the tail
    private var tailApiTimeTS: Long? = null
    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> get() = _tailPoints

    private val _todayDistance = MutableStateFlow<TodayDistance?>(null)
    val todayDistance: StateFlow<TodayDistance?> get() = _todayDistance

    private val _lastPhotos = MutableStateFlow<List<TrackingPhoto>>(emptyList())
    val lastPhotos: StateFlow<List<TrackingPhoto>> get() = _lastPhotos

    /**
     * Created without replay, so a list emitted while nothing collects is not kept for a later
     * collector.
     */
    private val _cameras = MutableSharedFlow<List<Camera>>()
    val cameras: SharedFlow<List<Camera>> get() = _cameras

    private val _actions = MutableStateFlow<List<DeviceActionType>>(emptyList())
    val actions: StateFlow<List<DeviceActionType>> get() = _actions

    /**
     * Merges the new actions into the current list, keeping order and skipping duplicates; e.g.
     * [A, B] plus [B, C, C] gives [A, B, C], since the check also sees items added during this
     * call.
     */
    fun addActions(newActions: List<DeviceActionType>) {
        launch {
            val current = _actions.value.toMutableList()
            newActions.forEach { if (!current.contains(it)) current.add(it) }
            _actions.emit(current)
        }
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            // Only a refresh shows the loading indicator and waits 300 ms before the request.
            if (isRefresh) {
                showLoading()
                delay(300)
            }
            commonUseCase.trackingOne(deviceId).catch {
                hideLoading()
                handleAPIException(it as? Exception) {
                    fetchTrackingOne(deviceId, isRefresh)
                }
            }.collect { response ->
                hideLoading()
                // Copies the response's datetime onto the device's apiTime, which
                // updateTrackingTail later compares against tailApiTimeTS; a null result emits
                // nothing, so the previous device stays.
                val device = response?.result?.apply {
                    apiTime = response.datetime
                }
                device?.let { _device.emit(it) }
            }
        }
    }

    fun fetchTrackingTail(deviceId: String) {
        LogHelper.logDebug(javaClass, "fetchTrackingTail ...")

        launch {
            commonUseCase.trackingTail(deviceId).catch {
                handleAPIException(it as? Exception) {
                    fetchTrackingTail(deviceId)
                }
            }.collect { response ->
                val points = response?.result ?: emptyList()
                val tails = mutableListOf<LatLng>()

                // Converts the response time to whole seconds, e.g. 5 500 ms gives 5; a missing or
                // unparseable datetime gives 0.
                tailApiTimeTS = (DateTimeHelper.toDateUTCFromDateUTCString(response?.datetime)
                    ?.time ?: 0L) / 1000
                LogHelper.logDebug(javaClass, "tailLastUpdatedTS: $tailApiTimeTS")

                // Points that getLatLng returns null for are dropped from the trail.
                points.forEach { point ->
                    MapUtility.getLatLng(point.lat, point.lng)?.let {
                        tails.add(it)
                    }
                }

                val filteredTails = filterTailPoints(tails)
                _tailPoints.emit(filteredTails)
            }
        }

    }

    /**
     * Nothing is scheduled when the device has no usable location.
     */
    fun updateTrackingTail(device: Device) {
        MapUtility.getLatLng(device.lat, device.lng)?.let { newDeviceLocation ->
            launch {
                // Waits 5 seconds, then reads the tail as it is at that moment rather than when
                // the call was made.
                delay(5000)
                val currentPoints = _tailPoints.value.toMutableList()
                val apiTimeTS = (DateTimeHelper.toDateUTCFromDateUTCString(device.apiTime)?.time ?: 0L) / 1000
                LogHelper.logDebug(javaClass, "tailLastUpdatedTS compare: $apiTimeTS vs ${tailApiTimeTS ?: 0L}")
                // Strictly newer only: with a baseline of 100, a device time of 100 is skipped as
                // already added, while 101 is appended and becomes the new baseline; a null
                // baseline counts as 0.
                if (apiTimeTS > (tailApiTimeTS ?: 0L)) {
                    currentPoints.add(newDeviceLocation)
                    tailApiTimeTS = apiTimeTS
                } else {
                    LogHelper.logDebug(javaClass, "Already added")
                }
                // Filtering and emitting happen in both branches, so the tail is re-emitted even
                // when no point was added.
                val filteredTails = filterTailPoints(currentPoints)
                _tailPoints.emit(filteredTails)
            }
        }
    }
    private fun pointIsIncludedInList(location: LatLng, list: List<LatLng>): Boolean {
        var result = false
        list.forEach { item ->
            if (item == location) {
                result = result or true
            }
        }
        return result
    }

    fun fetchTodayDistance(deviceId: String, timeFrom: String, timeTo: String) {
        launch {
            commonUseCase.todayDistance(deviceId, timeFrom, timeTo).catch {
                handleAPIException(it as? Exception) {
                    fetchTodayDistance(deviceId, timeFrom, timeTo)
                }
            }.collect { response ->
                val distance = response?.result?.distance
                // A TodayDistance is emitted even when the result is null, with a null distance.
                val todayDistance = TodayDistance(response?.datetime, distance)
                _todayDistance.emit(todayDistance)
            }
        }
    }
    fun fetchLastPhotos(deviceId: String) {
        launch {
            commonUseCase.trackingPhoto(deviceId).catch {
                handleAPIException(it as? Exception) {
                    fetchLastPhotos(deviceId)
                }
            }.collect { response ->
                val photos = response?.result ?: emptyList()
                _lastPhotos.emit(photos)
            }
        }
    }
    fun loadCameraList(deviceId: String) {
        // When the helper already holds this device's cameras, they are emitted without a network
        // request.
        if (CameraConfigHelper.isLoaded(deviceId)) {
            launch {
                val cams = CameraConfigHelper.getCameraList(deviceId)
                _cameras.emit(cams)
            }
        } else {
            fetchCameraList(deviceId)
        }
    }

    private fun fetchCameraList(deviceId: String) {
        launch {
            cameraUseCase.getCamaraList(deviceId, -1, 10).catch {
                handleAPIException(it as? Exception) {
                    fetchCameraList(deviceId)
                }
            }.collect { response ->
                val cams = response?.result ?: emptyList()
                // Stores the fetched list so later loadCameraList calls for this device take the
                // cached branch.
                CameraConfigHelper.append(deviceId, cams)
                _cameras.emit(cams)
            }
        }
    }
}
