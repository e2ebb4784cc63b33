/*
 * Collects the flow only while the owner is at least STARTED, starting a fresh
 * ProfileFlowCollector on each restart and cancelling collection on stop.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun <T> LifecycleOwner.collectProfileFlow(
    flow: Flow<T>,
    fragment: LoginFiveFragment,
) {
    this.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ProfileFlowCollector<T>(fragment))
    }
}
