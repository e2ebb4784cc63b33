/*
 * Holds the map screen's state: display toggles, devices, a tracking tail of coordinates,
 * landmarks and fences, each kept in a private mutable flow and read through a read-only view.
 * Display flags come from the stored map setting through loadSettingMap. Each toggle flips one
 * flag on that setting, saves it and publishes the new value. Loaders collect use-case flows, hand
 * errors to handleAPIException and publish an empty list when the result is null. The tail starts
 * from loadTrackingTail and grows one point at a time through updateTrackingTail.
 */
package vn.pelrevex.feature.map.advanced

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
import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.utils.SettingMap

class MapAdvancedViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Starts true, so names show until loadSettingMap publishes the stored or default value.
     */
    private val _showNameMarker = MutableStateFlow(true)
    private val _showLandmarks = MutableStateFlow(false)
    private val _showFences = MutableStateFlow(false)

    internal val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    internal val _fences = MutableStateFlow<List<Fence>>(emptyList())
    /**
     * Set true on the first successful response and never reset here, so a failed load leaves them
     * false.
     */
    var fenceListIsLoaded: Boolean = false
    var landmarkListIsLoaded: Boolean = false

    /**
     * Has no replay, so a list emitted while nothing collects is dropped rather than kept for
     * later collectors.
     */
    private val _devices = MutableSharedFlow<List<Device>>()
    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())

    private val _settingMap = MutableStateFlow(defaultMapSetting())

    val showNameMarker: StateFlow<Boolean> get() = _showNameMarker
    val showLandmark: StateFlow<Boolean> get() = _showLandmarks
    val showFence: StateFlow<Boolean> get() = _showFences
    val landmarks: StateFlow<List<Landmark>> get() = _landmarks
    val fences: StateFlow<List<Fence>> get() = _fences

    val devices: SharedFlow<List<Device>> get() = _devices
    val tailPoints: StateFlow<List<LatLng>> get() = _tailPoints
    private val settingMap: StateFlow<SettingMap> get() = _settingMap

    fun loadSettingMap() {
        launch {
            // The stored setting and its flags are taken at once, with no delay, so a toggle never
            // stores the default over it.
            val setting = localStorage.getMapSetting()

            if (setting != null) {
                _settingMap.emit(setting)

                _showNameMarker.emit(setting.showName)
                _showLandmarks.emit(setting.showPOI)
                _showFences.emit(setting.showGeofence)

            } else {
                // With no stored setting, the flags fall back to the defaults after half a second.
                // _settingMap keeps its initial default and nothing is saved.
                delay(500)
                val defaultMap = defaultMapSetting()
                _showNameMarker.emit(defaultMap.showName)
                _showLandmarks.emit(defaultMap.showPOI)
                _showFences.emit(defaultMap.showGeofence)
            }
        }
    }

    private fun defaultMapSetting(): SettingMap {
        return SettingMap(1, false, false, false, false, true)
    }

    fun toggleShowNameMarker() {
        launch {
            // This is the object _settingMap holds, not a copy, so the flip below changes it in
            // place and later toggles of any flag build on it.
            val newSetting = _settingMap.value
            newSetting.apply { showName = !showName }

            localStorage.setMapSetting(newSetting)

            _showNameMarker.emit(newSetting.showName)
        }
    }

    fun toggleShowLandmarks() {
        launch {
            val newSetting = _settingMap.value
            newSetting.apply { showPOI = !showPOI }

            localStorage.setMapSetting(newSetting)

            _showLandmarks.emit(newSetting.showPOI)
        }
    }

    fun toggleShowFences() {
        launch {
            val newSetting = _settingMap.value
            newSetting.apply { showGeofence = !showGeofence }

            localStorage.setMapSetting(newSetting)

            _showFences.emit(newSetting.showGeofence)
        }
    }

    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            if (isRefresh) delay(300)

            commonUseCase.trackingList(userId)
                .catch {
                    // The retry calls loadDeviceList without isRefresh, so it skips the 300 ms
                    // wait.
                    handleAPIException(it as? Exception) { loadDeviceList(userId) }
                }
                .collect {
                    _devices.emit(it?.result ?: emptyList())
                }

            // Runs after the flow ends, including when catch has handled an error.
            hideLoading()
        }
    }

    fun updateTrackingTail(device: Device) {
        val point = MapUtility.getLatLng(device.lat, device.lng) ?: return
        // After 5 seconds the list is built from the tail as it stands then, so a point that
        // another update published meanwhile is kept.
        launch {
            delay(5000)
            var newList: List<LatLng> = _tailPoints.value.toMutableList().apply {
                // Compares string forms. On an empty tail, lastOrNull gives null, whose string
                // never matches a point, so the first point is always added. A repeat of the last
                // point is skipped, yet the list is still filtered and emitted.
                if (point.toString() != this.lastOrNull().toString()) {
                    add(point)
                }
            }
            newList = filterTailPoints(newList)
            _tailPoints.emit(newList)
        }
    }

    fun loadTrackingTail(deviceId: String) {
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch {
                    handleAPIException(it as? Exception) { loadTrackingTail(deviceId) }
                }
                .collect { response ->

                    val rawList = (response?.result ?: emptyList()).mapNotNull { point ->
                        MapUtility.getLatLng(point.lat, point.lng)
                    }

                    // Replaces the whole tail rather than appending to it, after points that
                    // getLatLng maps to null have been dropped.
                    val filteredList = filterTailPoints(rawList)
                    _tailPoints.emit(filteredList)
                }

            hideLoading()
        }
    }

    fun loadLandmarkList(userId: String) {
        launch {
            // Errors here get no retry callback, and landmarkListIsLoaded stays unchanged.
            commonUseCase.getLandmarkListAll(userId)
                .catch { handleAPIException(it as? Exception) }
                .collect {
                    landmarkListIsLoaded = true
                    _landmarks.emit(it?.result ?: emptyList())
                }
        }
    }

    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId)
                .catch { handleAPIException(it as? Exception) }
                .collect {
                    fenceListIsLoaded = true
                    _fences.emit(it?.result ?: emptyList())
                }
        }
    }

    /** Sends TURN_ON_DEFENCE to the device; the status comes back through commandSendResult. */
    fun turnOnDefence(device: Device) {
        sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
    }

    /** Sends TURN_OFF_DEFENCE to the device; the status comes back through commandSendResult. */
    fun turnOffDefence(device: Device) {
        sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
    }
}
