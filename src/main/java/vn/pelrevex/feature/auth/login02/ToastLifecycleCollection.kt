package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

/**
 * Shows every emitted string through the toaster while the owner is at least started.
 */
internal suspend fun LifecycleOwner.collectStringsWhenStarted(
    flow: Flow<String>,
    toaster: Toaster,
) {
    // Collection is cancelled when the owner drops below started and begins again each time it is
    // restarted.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectStringsToToaster(toaster)
    }
}
