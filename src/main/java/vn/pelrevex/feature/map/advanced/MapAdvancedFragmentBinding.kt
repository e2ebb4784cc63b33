/*
 * Lifecycle-bound helpers that collect a flow into one of the collector classes, restarting
 * collection each time the owner reaches STARTED and cancelling it when the owner drops below that
 * state.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import vn.pelrevex.common.util.Toaster

internal suspend fun LifecycleOwner.collectToastTexts(
    flow: kotlinx.coroutines.flow.Flow<String>,
    toaster: Toaster,
) {
    // repeatOnLifecycle suspends until the owner is destroyed, so each helper occupies its calling
    // coroutine for that whole time.
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        flow.collect(ToastTextCollector(toaster))
    }
}

internal suspend fun LifecycleOwner.collectLoadingStates(
    flow: kotlinx.coroutines.flow.Flow<Boolean>,
    fragment: MapAdvancedFragment,
) {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        flow.collect(LoadingStateCollector(fragment))
    }
}

internal suspend fun LifecycleOwner.collectToastMessageIds(
    flow: kotlinx.coroutines.flow.Flow<Int>,
    fragment: MapAdvancedFragment,
) {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        flow.collect(ToastMessageIdCollector(fragment))
    }
}
