/*
 * Holds the state for an advanced playback screen: the device, the fetched playback result, a play
 * flag and a stream of playback settings. Each request runs in a coroutine started by launch. A
 * request collects a commonUseCase flow and pushes only non-null results into a state flow. On
 * error it passes handleAPIException a lambda that reruns the same call with the same arguments.
 */
package vn.pelrevex.feature.device.playback.advanced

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

class DevicePlaybackAdvancedViewModel @Inject constructor() : CommonViewModel() {

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _playbackResult = MutableStateFlow<PlaybackResult?>(null)
    val playbackResult: StateFlow<PlaybackResult?> = _playbackResult

    private val _isPlaying = MutableStateFlow<Boolean>(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying

    /**
     * No replay, so a collector only gets settings emitted after it subscribes, and an emit with
     * no subscribers is dropped.
     */
    private val _playbackSetting = MutableSharedFlow<PlaybackSetting>()
    val playbackSetting: SharedFlow<PlaybackSetting> = _playbackSetting

    fun updatePlaybackSetting(setting: PlaybackSetting) {
        LogHelper.logDebug(this.javaClass, "updatePlaybackSetting: $setting")
        launch {
            _playbackSetting.emit(setting)
        }
    }

    fun togglePlayState() {
        LogHelper.logDebug(this.javaClass, "togglePlayState")
        launch {
            // The current value is read when the coroutine runs, so false becomes true.
            _isPlaying.emit(!isPlaying.value)
        }
    }

    fun setPlayState(playing: Boolean) {
        LogHelper.logDebug(this.javaClass, "setPlayState ${isPlaying}")
        launch {
            _isPlaying.emit(playing)
        }
    }

    fun getPlayback(deviceId: String, timeFrom: String, timeTo: String) {
        launch {
            showLoading()
            commonUseCase.playback(deviceId, timeFrom, timeTo)
                .catch {
                    // A non-Exception throwable reaches the handler as null.
                    handleAPIException(it as? Exception) {
                        getPlayback(deviceId, timeFrom, timeTo)
                    }
                }
                .collect {
                    it?.result?.let { data -> _playbackResult.emit(data) }
                }
            // The catch handles the error, so the flow ends normally and loading is hidden even
            // after a failure.
            hideLoading()
        }
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        fetchTrackingOne(deviceId, isRefresh)
                    }
                }
                .collect {
                    // A null response or result leaves the current device unchanged. isRefresh is
                    // only passed on to the retry.
                    it?.result?.let { data ->
                        _device.emit(data)
                    }
                }
        }
    }
}
