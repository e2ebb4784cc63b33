/*
 * Collects the snackbar flow only while the owner is at least STARTED. repeatOnLifecycle starts a
 * new SnackbarCollection each time, cancels it on stop, and keeps start suspended until the owner
 * is destroyed.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class SnackbarLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val fragment: FenceDetailFragment
) {
    suspend fun start() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SnackbarCollection(flow, fragment).collectFlow()
        }
    }
}
