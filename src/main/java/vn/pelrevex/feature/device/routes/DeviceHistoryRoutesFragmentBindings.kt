/*
 * Extension helpers that feed flows into the routes fragment through the collector classes. The
 * toast, loading and snackbar helpers collect only while the owner is at least STARTED, and they
 * suspend until it is destroyed. The device helper collects without lifecycle gating.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster
import vn.pelrevex.domain.models.device.Device

suspend fun LifecycleOwner.collectToasts(flow: Flow<String>, toaster: Toaster) {
    // repeatOnLifecycle cancels collection below STARTED and resubscribes to the flow each time
    // STARTED returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(DisplayToastCollector(toaster))
    }
}

suspend fun LifecycleOwner.collectLoading(flow: Flow<Boolean>, fragment: DeviceHistoryRoutesFragment) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingCollector(fragment))
    }
}

suspend fun LifecycleOwner.collectSnackbars(flow: Flow<Int>, fragment: DeviceHistoryRoutesFragment) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SnackbarCollector(fragment))
    }
}

/**
 * Suspends until the flow completes or the caller is cancelled.
 */
suspend fun Flow<Device?>.collectDevice(fragment: DeviceHistoryRoutesFragment) {
    this.collect(DeviceCollector(fragment))
}
