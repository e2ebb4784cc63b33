/*
 * Shows each Int from the flow as a fragment snackbar while the owner is at least started.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SnackbarBinder(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val fragment: LoginFiveFragment,
) {
    suspend fun bind() {
        // Collection stops when the owner drops below started and restarts on each start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { resId ->
                fragment.displaySnackbarMessage(resId, 2000)
            }
        }
    }
}
