/*
 * Holds a device-history screen's state: one device's tracking snapshot, its playback result for a
 * time range, and addresses for a batch of coordinates. Each of these is a read-only flow fed by a
 * use case call launched in the view model. Each API method collects its use case flow and skips
 * null responses or results. On failure, it hands handleAPIException a closure that reruns the
 * same call with the same arguments. Playback settings travel separately through a shared flow
 * that keeps no replay.
 */
package vn.pelrevex.feature.device.routes

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.playback.PlaybackSetting

@HiltViewModel
class DeviceHistoryRoutesViewModel @Inject constructor(

) : CommonViewModel() {

    // MARK: - Data States

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _playbackResult = MutableStateFlow<PlaybackResult?>(null)
    val playbackResult: StateFlow<PlaybackResult?> = _playbackResult

    private val _geocodeBulkResponse = MutableStateFlow<GeocodeBulkResponse?>(null)
    val geocodeBulkResponse: StateFlow<GeocodeBulkResponse?> = _geocodeBulkResponse


    /**
     * With no replay, a setting emitted while nothing is collecting is dropped, and later
     * collectors never see earlier settings.
     */
    private val _playbackSetting = MutableSharedFlow<PlaybackSetting>()
    val playbackSetting: SharedFlow<PlaybackSetting> = _playbackSetting

    fun updatePlaybackSetting(setting: PlaybackSetting) {
        LogHelper.logDebug(this::class.java, "updatePlaybackSetting: $setting")
        launch { _playbackSetting.emit(setting) }
    }

    // MARK: - API Calls

    /**
     * Get the playback of a device between two times, showing the loading state
     */
    fun getPlayback(deviceId: String, timeFrom: String, timeTo: String) {
        launch {
            // Only this call is wrapped in injectLoading; tracking and bulk address requests run
            // without it.
            injectLoading(commonUseCase.playback(deviceId, timeFrom, timeTo))
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        // The retry launches a fresh coroutine through a new getPlayback call
                        // rather than resuming this collection.
                        getPlayback(deviceId, timeFrom, timeTo)
                    }
                }
                .collect { response ->
                    response?.result?.let { result ->
                        _playbackResult.emit(result)
                    }
                }
        }
    }

    /**
     * Get tracking for one device
     */
    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchTrackingOne(deviceId, isRefresh)
                    }
                }
                .collect { response ->
                     response?.result?.let { result ->
                        _device.emit(result)
                     }
                }
        }
    }

    /**
     * Each map entry becomes one GeocodeBulkItem with its integer key as text; for example, key 7
     * at (10.8, 106.7) gives geofenceId "7", lat 10.8, lng 106.7. The list is sent as JSON in the
     * "data" form field, and a null userId is sent as an empty field.
     */
    fun loadBulkAddress(hashmap: HashMap<Int, LatLng>, userId: String? = "") {

        LogHelper.logDebug(this::class.java, "loadBulkAddress: ${hashmap.size}")
        // build bulk array locally
        val bulk = hashmap.map { (id, coord) ->
            GeocodeBulkItem(
                geofenceCode = "",
                geofenceId = id.toString(),
                lat = coord.latitude,
                lng = coord.longitude
            )
        }

        val gson = Gson()
        val dataJson = gson.toJson(bulk)

        val multipart = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("data", dataJson)
            .addFormDataPart("userId", userId ?: "")
            .addFormDataPart("isGeofence", "1")
            .build()


        launch {
            commonUseCase.getBulkAddress(multipart)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        loadBulkAddress(hashmap, userId)
                    }
                }
                .collect { response ->
                    response?.let {
                        // A StateFlow skips a value equal to the current one, so an identical
                        // response does not notify collectors again.
                        _geocodeBulkResponse.emit(it)
                    }
                }
        }
    }

}
