/*
 * Drives the splash screen by mirroring the stored first-launch flag into isFirstTime and, on
 * request, flipping isDelayEnd to true after a timed pause, so the screen can wait on both
 * StateFlows before moving on.
 */
package vn.pelrevex.galaxy.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.usecase.AppPreferenceUseCase

class SplashScreenViewModel @Inject constructor(private val prefUseCase: AppPreferenceUseCase): CommonViewModel() {
    private val _isDelayEnd = MutableStateFlow(false)
    val isDelayEnd: StateFlow<Boolean> = _isDelayEnd
    /**
     * Starts as true and keeps that value until the preference flow emits, or for good if the flow
     * fails first.
     */
    private val _isFirstTime = MutableStateFlow(true)
    val isFirstTime: StateFlow<Boolean> = _isFirstTime
    init {
        launch {
            // An error ends the collection; Exceptions are reported to Sentry and the flag keeps
            // its last value.
            prefUseCase.isFirstTimeLaunch().catch {
                        if(it is Exception){
                            SentryHelper.capture(it)
                        }
            }.collect {
                _isFirstTime.emit(it)
            }
        }
    }

    fun delaySplashScreen(durationMillis: Long){
        LogHelper.logDebug(javaClass, "delay $durationMillis")
        launch {
            delay(durationMillis)
            _isDelayEnd.emit(true)
        }
    }

    /**
     * Builds a new LiveData from a fresh flow on each call, separate from the collection started
     * in init.
     */
    fun isFirstTimeLaunch(): LiveData<Boolean> {
        return prefUseCase.isFirstTimeLaunch().asLiveData()
    }
}
