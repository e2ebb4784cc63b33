/*
 * Feeds flows into the map fragment's UI only while the owner is at least STARTED, and schedules a
 * delayed device reload. Each collector is cancelled when the lifecycle drops below STARTED and
 * starts collecting again when it returns.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper

private suspend fun MapCommonFragment.collectSeven(owner: LifecycleOwner, flow: Flow<Any?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The safe cast means any value that is not a Boolean reaches bindSevenIntegrationStatus
        // as null.
        flow.collect(FlowCollector { value: Any? ->
            bindSevenIntegrationStatus(value as? Boolean)
        })
    }
}

private suspend fun MapCommonFragment.collectFences(owner: LifecycleOwner, flow: Flow<Boolean>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { booleanValue -> showFences(booleanValue) }
    }
}

private suspend fun MapCommonFragment.collectAddress(owner: LifecycleOwner, flow: Flow<String>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { s ->
            binding.bottomSheet.updateAddress(s)
        }
    }
}

/**
 * Waits 5000 ms before calling loadDeviceList. If the calling scope is cancelled during the wait,
 * the load is skipped.
 */
private suspend fun CoroutineScope.loadDevicesAfterDelay(fragment: MapCommonFragment) {
    LogHelper.logDebug(javaClass, "fire load device list")
    delay(5000L)
    fragment.loadDeviceList()
}
