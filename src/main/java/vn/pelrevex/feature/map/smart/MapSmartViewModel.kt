/*
 * Holds the state of a smart map screen as StateFlows: flags for showing name labels, landmarks
 * and fences; the device, landmark and fence lists; and a tail of LatLng points. The flags start
 * from a SettingMap that loadSettingMap reads from localStorage. The three toggles and
 * updateLocalSetting write changes back to localStorage. Each list is loaded by collecting a
 * commonUseCase flow inside launch, and errors go to handleAPIException. loadTrackingTail fills
 * the tail, updateTrackingTail extends it one point at a time and resetTrackingTail clears it.
 */
package vn.pelrevex.feature.map.smart

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.utils.SettingMap

class MapSmartViewModel @Inject constructor() : CommonViewModel() {
    private val _showNameMarker = MutableStateFlow(true)
    val showNameMarker: StateFlow<Boolean> = _showNameMarker
    private val _showLandmarks = MutableStateFlow(false)
    val showLandmark: StateFlow<Boolean> = _showLandmarks
    private val _showFences = MutableStateFlow(false)
    val showFence: StateFlow<Boolean> = _showFences
    private val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    val landmarks: StateFlow<List<Landmark>> = _landmarks
    /**
     * Set to true when loadLandmarkList first delivers a result and never reset in this class, so
     * it stays false after a failed load.
     */
    var landmarkListIsLoaded = false
    private val _fences = MutableStateFlow<List<Fence>>(emptyList())
    val fences: StateFlow<List<Fence>> = _fences
    var fenceListIsLoaded = false

    private val _devices = MutableStateFlow<List<Device>>(emptyList())
    val devices: StateFlow<List<Device>> = _devices

    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints

    /**
     * Starts at the default and is replaced only when loadSettingMap finds a stored setting or
     * updateLocalSetting produces a changed copy; the toggles mutate the held object instead.
     */
    private val _settingMap = MutableStateFlow(defaultMapSetting())
    private val settingMap: StateFlow<SettingMap> = _settingMap

    fun loadSettingMap() {
        launch {
            // The stored setting and its flags are taken at once, with no delay, so neither a
            // toggle nor updateLocalSetting ever stores the default over it.
            val localMapSetting = localStorage.getMapSetting()
            if (localMapSetting != null) {
                _settingMap.emit(localMapSetting)
                _showNameMarker.emit(localMapSetting.showName)
                _showLandmarks.emit(localMapSetting.showPOI)
                _showFences.emit(localMapSetting.showGeofence)
            } else {
                // In this branch _settingMap keeps its initial default; only the three flag flows
                // receive the default values, after half a second.
                delay(500)
                val defaultMapSetting = defaultMapSetting()
                _showNameMarker.emit(defaultMapSetting.showName)
                _showLandmarks.emit(defaultMapSetting.showPOI)
                _showFences.emit(defaultMapSetting.showGeofence)
            }
        }
    }

    private fun defaultMapSetting(): SettingMap {
        return SettingMap(1, false, false, false, false, true)
    }

    fun toggleShowNameMarker() {
        launch {
            // The flag is flipped on the object held by _settingMap without emitting a new one, so
            // _settingMap.value already carries the change when it is stored and when the flag
            // flow is updated.
            val map = _settingMap.value
            map.showName = !map.showName
            localStorage.setMapSetting(map)
            _showNameMarker.emit(map.showName)
        }
    }

    fun toggleShowLandmarks() {
        launch {
            val map = _settingMap.value
            map.showPOI = !map.showPOI
            localStorage.setMapSetting(map)
            _showLandmarks.emit(map.showPOI)
        }
    }

    fun toggleShowFences() {
        launch {
            val map = _settingMap.value
            map.showGeofence = !map.showGeofence
            localStorage.setMapSetting(map)
            _showFences.emit(map.showGeofence)
        }
    }

    /**
     * Stores the given display flags in the local map setting; a flag left null keeps its value.
     * Nothing is written when no flag changes, so the flows' first values never overwrite a
     * stored setting before loadSettingMap has read it.
     */
    fun updateLocalSetting(showNameLabel: Boolean? = null, showLandmark: Boolean? = null, showFence: Boolean? = null) {
        launch {
            val map = _settingMap.value
            val updated = map.copy(
                showName = showNameLabel ?: map.showName,
                showPOI = showLandmark ?: map.showPOI,
                showGeofence = showFence ?: map.showGeofence
            )
            // Uses data class equality over all fields; for example, passing showFence = true when
            // showGeofence is already true yields an equal copy, so nothing is emitted or stored.
            if (updated != map) {
                _settingMap.emit(updated)
                localStorage.setMapSetting(updated)
            }
        }
    }

    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            // Only refreshes wait 300 ms; the retry below calls without isRefresh, so a retry
            // starts at once.
            if (isRefresh) delay(300)
            commonUseCase.trackingList(userId)
                .catch { e -> handleAPIException(e as? Exception) { loadDeviceList(userId) } }
                .collect {
                    // A null response becomes an empty list, which clears devices shown on the
                    // map.
                    val result = it?.result.orEmpty()
                    _devices.emit(result)
                }
            // Runs once the flow completes, including after catch has handled an error.
            hideLoading()
        }
    }

    fun loadTrackingTail(deviceId: String) {
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch { e -> handleAPIException(e as? Exception) { loadTrackingTail(deviceId) } }
                .collect {
                    val result = it?.result.orEmpty()
                    val points = mutableListOf<LatLng>()
                    // Points whose coordinates getLatLng rejects are dropped; for example, three
                    // points with one invalid give a tail of two.
                    result.forEach { point ->
                        MapUtility.getLatLng(point.lat, point.lng)?.let { points.add(it) }
                    }
                    _tailPoints.emit(points)
                }
            hideLoading()
        }
    }

    fun updateTrackingTail(device: Device) {
        val latLng = MapUtility.getLatLng(device.lat, device.lng)
        // The status is uppercased before it is compared. A null status becomes an empty string
        // and never matches, so only running devices with valid coordinates extend the tail.
        if (device.status.orEmpty()
                .uppercase() == VehicleStatus.RUN.name && latLng != null
        ) {
            launch {
                // A fresh list is built and emitted rather than mutating the current value, so
                // collectors receive a new list.
                val points = _tailPoints.value.toMutableList()
                points.add(latLng)
                _tailPoints.emit(points)
            }
        }
    }

    fun resetTrackingTail() {
        launch {
            _tailPoints.emit(emptyList())
        }
    }

    fun loadLandmarkList(userId: String) {
        launch {
            commonUseCase.getLandmarkListAll(userId)
                .catch { e -> handleAPIException(e as? Exception) }
                .collect {
                    // Set before the emit, on every delivered result, even an empty one.
                    landmarkListIsLoaded = true
                    val result = it?.result.orEmpty()
                    _landmarks.emit(result)
                }
        }
    }

    protected val _createFenceResult = MutableSharedFlow<Boolean>()
    val createFenceResult: SharedFlow<Boolean> = _createFenceResult

    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId)
                .catch { e -> handleAPIException(e as? Exception) }
                .collect {
                    // Set the same way as landmarkListIsLoaded; an error in the flow leaves it
                    // false.
                    fenceListIsLoaded = true
                    val result = it?.result.orEmpty()
                    _fences.emit(result)
                }
        }
    }
}
