package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Shows each emitted message resource as a snackbar while the owner is at least started.
 */
internal suspend fun LifecycleOwner.collectSnackbarMessagesWhenStarted(
    flow: Flow<Int>,
    fragment: LoginTwoFragment,
) {
    // Collection stops when the owner falls below started and starts over on each restart.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectSnackbarMessages(fragment)
    }
}
