/*
 * Holds screen state for a device's playback: the current device, the fetched playback result, a
 * play flag and a stream of playback settings. Each public method starts a coroutine through the
 * base class's launch and writes to one of the private flows, which screens read through read-only
 * views. Fetches go through commonUseCase, and their errors go to handleAPIException with a lambda
 * that repeats the same call.
 */
package vn.pelrevex.feature.device.playback.galaxy

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.playback.PlaybackSetting

class DevicePlaybackViewModel @Inject constructor() : CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> get() = _device

    private val _playbackResult = MutableStateFlow<PlaybackResult?>(null)
    val playbackResult: StateFlow<PlaybackResult?> get() = _playbackResult

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> get() = _isPlaying

    /**
     * This flow has no replay, so a setting emitted while nobody is collecting is dropped and is
     * not delivered to later collectors.
     */
    private val _playbackSetting = MutableSharedFlow<PlaybackSetting>()
    val playbackSetting: SharedFlow<PlaybackSetting> get() = _playbackSetting

    fun updatePlaybackSetting(setting: PlaybackSetting) {
        LogHelper.logDebug(javaClass, "updatePlaybackSetting: $setting")
        launch {
            _playbackSetting.emit(setting)
        }
    }

    fun togglePlayState() {
        LogHelper.logDebug(javaClass, "togglePlayState")
        launch {
            // Flips whatever value the flag holds when this coroutine runs, so false becomes true.
            _isPlaying.emit(!isPlaying.value)
        }
    }


    fun setPlayState(playing: Boolean) {
        LogHelper.logDebug(javaClass, "setPlayState $playing")
        launch {
            _isPlaying.emit(playing)
        }
    }

    fun getPlayback(deviceId: String, timeFrom: String, timeTo: String) {
        launch {
            showLoading()
            // A null response or null result emits nothing, so playbackResult keeps its previous
            // value.
            commonUseCase.playback(deviceId, timeFrom, timeTo).catch { e ->
                handleAPIException(e as? Exception) { getPlayback(deviceId, timeFrom, timeTo) }
            }.collect { response ->
                response?.result?.let {
                    _playbackResult.emit(it)
                }
            }
            // Because catch handles errors from the upstream flow, this line is still reached
            // after a failed fetch.
            hideLoading()
        }
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            commonUseCase.trackingOne(deviceId).catch { e ->
                handleAPIException(e as? Exception) { fetchTrackingOne(deviceId, isRefresh) }
            }.collect { response ->
                response?.result?.let {
                    // isRefresh is not used here except when it is passed back into the retry
                    // call.
                    _device.emit(it)
                }

            }
        }
    }

}
