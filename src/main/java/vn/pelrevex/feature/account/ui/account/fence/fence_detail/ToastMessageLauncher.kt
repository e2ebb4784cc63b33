/*
 * Collects toast messages only while the owner is at least STARTED. repeatOnLifecycle starts a new
 * ToastMessageCollection each time, cancels it on stop, and keeps start suspended until the owner
 * is destroyed.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal class ToastMessageLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val toaster: Toaster
) {
    suspend fun start() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ToastMessageCollection(flow, toaster).collectFlow()
        }
    }
}
