/*
 * Collects the flow only while the owner is at least STARTED, cancelling collection below that
 * state and restarting it with a fresh BindTo8Collect on each return.
 */
package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class BindTo8RepeatOnLifecycle(private val owner: LifecycleOwner, private val flow: Flow<*>, private val fragment: LoginZ24Fragment) {
    /**
     * Suspends until the owner's lifecycle is destroyed.
     */
    suspend fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { BindTo8Collect(flow, fragment).invoke() }
    }
}
