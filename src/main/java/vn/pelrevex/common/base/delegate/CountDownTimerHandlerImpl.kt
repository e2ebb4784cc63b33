/*
 * Wraps Android's CountDownTimer as a repeating timer: setup stores the callbacks and builds a
 * timer, startTimer runs it and stopTimer cancels it. Each onFinish invokes the stored finish
 * callback and restarts the same timer, so it fires every millsInFuture until stopped. Neither
 * setup nor updateTimerIntervals starts the timer, so startTimer must follow them.
 */
package vn.pelrevex.common.base.delegate

import android.os.CountDownTimer
import vn.pelrevex.common.log.LogHelper

class CountDownTimerHandlerImpl : CountDownTimerHandler {
    private var onTickCallback: ((Long) -> Unit)? = null
    private var onFinishCallback: (() -> Unit)? = null
    private var isRunning = false
    private var countDownTimer: CountDownTimer? = null
    private var timerInterval: Long = 10000
    private var timerTick: Long = 1000

    override fun setupTimer(type: TimerType, onFinish: () -> Unit) {
        // Ticks every 1000 ms with no tick callback; for example, DEVICE_ONE finishes and restarts
        // every 5000 ms.
        setupCountdownTimer(type.interval, 1000, null, onFinish)
    }

    override fun setupCountdownTimer(
        millsInFuture: Long,
        countdownInterval: Long,
        onTick: ((Long) -> Unit)?,
        onFinish: () -> Unit
    ) {
        // Cancelling first keeps a previously built timer from running on alongside the new one.
        countDownTimer?.cancel()
        timerInterval = millsInFuture
        timerTick = countdownInterval
        onTickCallback = onTick
        onFinishCallback = onFinish
        countDownTimer = object : CountDownTimer(millsInFuture, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                onTickCallback?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                LogHelper.logDebug(javaClass, "onFinish")
                onFinishCallback?.invoke()
                // Restarting here makes the countdown loop; only stopTimer's cancel or a rebuild
                // ends it.
                start()
            }
        }
    }

    override fun startTimer() {
        LogHelper.logDebug(javaClass, "startTimer")
        countDownTimer?.start()
        isRunning = true
    }

    override fun stopTimer() {
        LogHelper.logDebug(javaClass, "stopTimer")
        countDownTimer?.cancel()
        isRunning = false
    }

    override fun updateTimerIntervals(millisInFuture: Long, countdownInterval: Long) {
        LogHelper.logDebug(javaClass, "timer interval $millisInFuture, tick:$countdownInterval")
        countDownTimer?.cancel()
        timerInterval = millisInFuture
        timerTick = countdownInterval
        // Reuses the callbacks stored by the last setup; the new timer stays stopped until
        // startTimer is called.
        countDownTimer = object : CountDownTimer(millisInFuture, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                onTickCallback?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                LogHelper.logDebug(javaClass, "onFinish")
                onFinishCallback?.invoke()
                start()
            }
        }

    }
}
