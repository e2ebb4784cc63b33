/*
 * Forwards each Boolean from the flow to the fragment's loading display while the owner is at
 * least started.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LoadingBinder(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: LoginFiveFragment,
) {
    suspend fun bind() {
        // Suspends until the owner is destroyed, restarting collection each time the owner reaches
        // started again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { isLoading ->
                fragment.showLoading(isLoading)
            }
        }
    }
}
