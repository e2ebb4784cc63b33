/*
 * Shows each emitted string resource id as a snackbar on the fragment, collecting only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectSnackbarMessages(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: LoginFourFragment,
) {
  owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    // Each id is passed with the same fixed value 2000.
    flow.collect { resId ->
      fragment.displaySnackbarMessage(resId, 2000)
    }
  }
}
