package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

/**
 * Collects `String` toast messages while the owner is `STARTED` and hands them to the given
 * [Toaster].
 */
internal suspend fun collectToasts(
    owner: LifecycleOwner,
    flow: Flow<String>,
    toaster: Toaster,
) {
    // Suspends until the owner is destroyed, so this call must run in its own coroutine. Below
    // STARTED the collection is cancelled, and it starts again with a fresh collect on return.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastMessageCollector(toaster))
    }
}
