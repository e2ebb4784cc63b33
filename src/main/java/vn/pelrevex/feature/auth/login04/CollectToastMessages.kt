/*
 * Forwards each emitted text to the Toaster, collecting only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun collectToastMessages(
  owner: LifecycleOwner,
  flow: Flow<String>,
  toaster: Toaster,
) {
  // Leaving STARTED cancels the collection, and returning starts it again.
  owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { message -> toaster.display(message) } }
}
