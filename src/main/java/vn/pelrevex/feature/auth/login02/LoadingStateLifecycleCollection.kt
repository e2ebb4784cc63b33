package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Forwards the loading state to the fragment while the owner is at least started.
 */
internal suspend fun LifecycleOwner.collectLoadingStateWhenStarted(
    flow: Flow<Boolean>,
    fragment: LoginTwoFragment,
) {
    // Collection stops when the owner falls below started and starts over on each restart.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectLoadingState(fragment)
    }
}
