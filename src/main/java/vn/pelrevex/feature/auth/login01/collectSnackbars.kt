/*
 * Passes each Int from the flow to displaySnackbarMessage while the owner is at least started.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun collectSnackbars(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: LoginOneFragment
) {
    // Leaving started cancels collection; restarting re-collects.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.displaySnackbarMessage(it, 2000) }
    }
}
