package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Uses [LifecycleOwner.repeatOnLifecycle] to collect [snackbarFlow] every time this
 * [LifecycleOwner] is [Lifecycle.State.STARTED].
 *
 * @param snackbarFlow The [Flow] whose emitted messages are shown while this owner is started.
 * @param fragment The fragment that displays the snackbar messages.
 */
internal suspend fun LifecycleOwner.observeSnackbarMessages(
    snackbarFlow: Flow<Number>,
    fragment: LandmarkDetailFragment
) {
    // Values emitted while the owner is below STARTED go uncollected here; this call returns only
    // once the owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        snackbarFlow.collectSnackbarMessages(fragment)
    }
}
