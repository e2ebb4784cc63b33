/*
 * Shows each String from the flow through the Toaster while the owner is at least started; bind
 * suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

class ToastMessageBinder(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val toaster: Toaster,
) {
    suspend fun bind() {
        // Leaving started cancels this block.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { message ->
                toaster.display(message)
            }
        }
    }
}
