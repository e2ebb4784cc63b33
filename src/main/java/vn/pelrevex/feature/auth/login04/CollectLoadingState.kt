/*
 * Pushes every emitted Boolean to the fragment's loading display, collecting only while the owner
 * is at least STARTED.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectLoadingState(
  owner: LifecycleOwner,
  flow: Flow<Boolean>,
  fragment: LoginFourFragment,
) {
  // Collection is cancelled when the owner drops below STARTED and starts again when it returns.
  owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect { isLoading -> fragment.showLoading(isLoading) }
  }
}
