/*
 * Collects the flow into a BindFlowCollector8 built for the given fragment, but only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun bindLifecycle8(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    fragment: LoginOneFragment,
) {
    // Collection is cancelled when the owner drops below STARTED and restarted from scratch when
    // it returns.
    owner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
    ) {
        flow.collect(
            BindFlowCollector8(
                fragment = fragment,
            ),
        )
    }
}
