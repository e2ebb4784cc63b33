/*
 * Logs, waits, then asks the fragment to reload its tracking detail.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import vn.pelrevex.common.log.LogHelper

suspend fun CoroutineScope.reloadDeviceListAfterDelay(fragment: DeviceTrackingFragment) {
    LogHelper.logDebug(this.javaClass, "fire load device list")
    // Five seconds become 5000 ms; if the scope is cancelled during this wait, the reload is
    // skipped.
    delay(TimeUnit.SECONDS.toMillis(5))
    fragment.loadTrackingDetail()
}
