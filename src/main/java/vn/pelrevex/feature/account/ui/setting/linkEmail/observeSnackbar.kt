/*
 * Passes each Int from the flow to the fragment's displaySnackbarMessage while the owner is at
 * least STARTED.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeSnackbar(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: LinkEmailFragment
) {
    // The call suspends the caller's coroutine until the owner is destroyed, so it must be
    // launched apart from other sequential work.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.displaySnackbarMessage(it)
        }
    }
}
