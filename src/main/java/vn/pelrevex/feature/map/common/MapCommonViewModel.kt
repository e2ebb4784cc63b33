/*
 * Keeps map screen state: three visibility flags backed by a stored SettingMap, and device,
 * landmark, fence and tail-point lists fetched through commonUseCase. Every public call starts a
 * coroutine with launch and reaches the UI only by emitting into the backing flows. Toggles change
 * the SettingMap held in _settingMap, so until loadSettingMap emits a stored value they change and
 * save the default. Tail points come from a full fetch in loadTrackingTail and then grow one
 * device position at a time in updateTrackingTail, each list passing through filterTailPoints.
 */
package vn.pelrevex.feature.map.common

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.utils.SettingMap

class MapCommonViewModel @Inject constructor(
) : CommonViewModel() {
    //region MAP SETTINGS
    private val _showNameMarker = MutableStateFlow(true)
    val showNameMarker: StateFlow<Boolean> get() = _showNameMarker

    private val _showLandmarks = MutableStateFlow(false)
    val showLandmark: StateFlow<Boolean> get() = _showLandmarks

    private val _showFences = MutableStateFlow(false)
    val showFence: StateFlow<Boolean> get() = _showFences
    //endregion

    //region DATA RESOURCE
    private val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    val landmarks: StateFlow<List<Landmark>> get() = _landmarks

    /**
     * Set true only when a landmark response is collected; an error handled in catch leaves it
     * false.
     */
    var landmarkListIsLoaded = false

    private val _fences = MutableStateFlow<List<Fence>>(emptyList())
    val fences: StateFlow<List<Fence>> get() = _fences

    var fenceListIsLoaded = false


    /**
     * With no replay, each device list goes only to collectors subscribed when it is emitted; with
     * none subscribed, the list is dropped.
     */
    private val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> get() = _devices

    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> get() = _tailPoints

    private val _settingMap = MutableStateFlow(defaultMapSetting())
    private val settingMap: StateFlow<SettingMap> get() = _settingMap


    fun loadSettingMap() {
        launch {
            // The stored setting and its flags are taken at once, with no delay, so a toggle never
            // stores the default over it.
            localStorage.getMapSetting()?.let {
                _settingMap.emit(it)
                _showNameMarker.emit(it.showName)
                _showLandmarks.emit(it.showPOI)
                _showFences.emit(it.showGeofence)
            } ?: run {
                // When nothing is stored, the flags take the default values after a short wait,
                // and _settingMap keeps its initial default, which a later toggle then saves.
                delay(500)
                val default = defaultMapSetting()
                _showNameMarker.emit(default.showName)
                _showLandmarks.emit(default.showPOI)
                _showFences.emit(default.showGeofence)
            }
        }
    }

    private fun defaultMapSetting(): SettingMap = SettingMap(1, false, false, false, false, true)

    /**
     * apply flips the field on the object held in _settingMap, so the saved object and later
     * toggles see the flip; only the matching flag flow is emitted.
     */
    fun toggleShowNameMarker() {
        launch {
            val settings = _settingMap.value.apply { showName = !showName }
            localStorage.setMapSetting(settings)
            _showNameMarker.emit(settings.showName)
        }
    }

    fun toggleShowLandmarks() {
        launch {
            val settings = _settingMap.value.apply { showPOI = !showPOI }
            localStorage.setMapSetting(settings)
            _showLandmarks.emit(settings.showPOI)
        }
    }

    fun toggleShowFences() {
        launch {
            val settings = _settingMap.value.apply { showGeofence = !showGeofence }
            localStorage.setMapSetting(settings)
            _showFences.emit(settings.showGeofence)
        }
    }

    fun loadDeviceList(
        userId: String,
        isRefresh: Boolean = false
    ) {
        launch {
            // Only a refresh waits 300 ms before the request; a first load starts at once.
            if (isRefresh) delay(300)
            commonUseCase.trackingList(userId).catch {
                handleAPIException(it as? Exception) {
                    // The retry calls again without isRefresh, so it never takes the 300 ms wait.
                    loadDeviceList(userId)
                }
            }.collect {
                // A null response or null result is sent as an empty list, so collectors always
                // get a list.
                _devices.emit(it?.result ?: emptyList())
            }
        }
    }

    fun loadTrackingTail(
        deviceId: String,
        timeTo: String
    ) {
        launch {
            commonUseCase.trackingTail(deviceId, timeTo).catch {
                handleAPIException(it as? Exception) {
                    loadTrackingTail(deviceId, timeTo)
                }
            }.collect {
                // Points that MapUtility.getLatLng turns into null are dropped, so the tail may
                // hold fewer points than the response.
                val pointList = (it?.result ?: emptyList()).mapNotNull { t ->
                    MapUtility.getLatLng(t?.lat, t?.lng)
                }

                val filteredList = filterTailPoints(pointList)
                _tailPoints.emit(filteredList)
            }

            // Runs once the flow has finished, whether it ended after collecting or after catch
            // handled an error.
            hideLoading()
        }
    }

    fun resetTrackingTail() {
        launch {
            _tailPoints.emit(emptyList())
        }
    }

    fun loadLandmarkList(userId: String) {
        launch {
            commonUseCase.getLandmarkListAll(userId).catch {
                handleAPIException(it as? Exception)
            }.collect {
                landmarkListIsLoaded = true
                _landmarks.emit(it?.result ?: emptyList())
            }
        }
    }

    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId).catch {
                handleAPIException(it as? Exception)
            }.collect {
                fenceListIsLoaded = true
                _fences.emit(it?.result ?: emptyList())
            }
        }
    }

    fun updateTrackingTail(device: Device) {
        // A device without usable coordinates adds nothing and starts no coroutine.
        val point = MapUtility.getLatLng(device.lat, device.lng) ?: return

        LogHelper.logDebug(javaClass, "updateTrackingTail $point")

        launch {
            // The list is read after the wait, so it includes any tail emitted meanwhile.
            delay(TimerType.MAP.interval)

            val points = _tailPoints.value.toMutableList()
            // The check compares LatLng text; on an empty tail lastPoint is null, its text is
            // "null", so the first point is always added.
            val lastPoint = points.lastOrNull()

            // Skip the point if it repeats the last one
            if (point.toString() != lastPoint.toString()) points.add(point)

            val filteredPoints = filterTailPoints(points)

            _tailPoints.emit(filteredPoints)
        }
    }

}
