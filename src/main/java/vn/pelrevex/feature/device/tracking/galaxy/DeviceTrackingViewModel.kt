/*
 * Holds live tracking state for one device: the latest device snapshot in device and a path of map
 * points in tailPoints, both filled from commonUseCase flows. fetchTrackingOne loads the snapshot,
 * and fetchTrackingTail replaces the path with server points. updateTrackingTail extends whatever
 * path is held with a device's current position, starting from an empty list if none was loaded.
 * Each loader passes failures to handleAPIException with a lambda that reruns the same call.
 */
package vn.pelrevex.feature.device.tracking.galaxy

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

class DeviceTrackingViewModel @Inject constructor() : CommonViewModel() {
    //region FIELDS
    private val _device: MutableStateFlow<Device?> = MutableStateFlow(null)
    /**
     * Stays null until the first non-null trackingOne result is emitted.
     */
    val device: StateFlow<Device?> get() = _device

    private val _tailPoints: MutableStateFlow<List<LatLng>> = MutableStateFlow(emptyList())
    val tailPoints: StateFlow<List<LatLng>> get() = _tailPoints
    protected val _createFenceResult: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val createFenceResult: SharedFlow<Boolean> get() = _createFenceResult
    //endregion

    //region APIS
    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            if (isRefresh) {
                showLoading()
                delay(300)
            }

            commonUseCase.trackingOne(deviceId).catch { e ->
                handleAPIException(e as? Exception) {
                    fetchTrackingOne(deviceId, isRefresh)
                }
            }.collect {
                // A null response or result is skipped, so device keeps its previous value.
                it?.result?.let { dvc ->
                    _device.emit(dvc)
                }
            }

            // Reached only once the flow completes, after catch has handled any error.
            hideLoading()
        }
    }

    fun fetchTrackingTail(deviceId: String) {
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchTrackingTail(deviceId)
                    }
                }.collect {
                    // Filter the points
                    val points = (it?.result ?: listOf()).mapNotNull { p ->
                        val latLng = MapUtility.getLatLng(p.lat, p.lng)
                        // Points that MapUtility turns into null are dropped by mapNotNull.
                        latLng
                    }
                    val filteredPoints = filterTailPoints(points)
                    _tailPoints.emit(filteredPoints)
                }
        }
    }

    fun updateTrackingTail(device: Device) {
        // Without a usable position, nothing is launched and the tail is unchanged.
        val newLocation = MapUtility.getLatLng(device.lat, device.lng) ?: return

        LogHelper.logDebug(this::class.java, "updateTrackingTail $newLocation")

        launch {
            // The tail is read after this delay, so points emitted meanwhile are kept.
            delay(TimerType.DEVICE_ONE.interval)

            // Filter the points
            val points = mutableListOf<LatLng>().apply {
                _tailPoints.value.also { l -> this.addAll(l) }
            }
            // Compares string forms; on an empty list lastOrNull() is null, which never matches a
            // LatLng, so the first point is always added, while the same fix arriving twice in a
            // row is added once.
            if (newLocation.toString() != points.lastOrNull().toString()) {
                points.add(newLocation)
            }
            val filteredPoints = filterTailPoints(points)
            _tailPoints.emit(filteredPoints)
        }
    }
    //endregion

    private fun pointIsIncludedInList(location: LatLng, list: List<LatLng>): Boolean {
        var isLocationIncluded = false
        list.forEach {
            // Every element is checked without stopping early; an empty list gives false.
            isLocationIncluded = isLocationIncluded.or(it == location)
        }

        return isLocationIncluded
    }

}
