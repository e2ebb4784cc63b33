/*
 * Contract for a reusable countdown timer: configure it, then start, stop or rebuild it with a new
 * length and tick; defaults are 10000 and 1000.
 */
package vn.pelrevex.common.base.delegate

interface CountDownTimerHandler {
    fun setupTimer(type: TimerType, onFinish: () -> Unit)
    fun setupCountdownTimer(
        millsInFuture: Long = 10000,
        countdownInterval: Long = 1000,
        onTick: ((Long) -> Unit)?,
        onFinish: () -> Unit
    )

    fun startTimer()
    fun stopTimer()
    fun updateTimerIntervals(millisInFuture: Long, countdownInterval: Long)
}
