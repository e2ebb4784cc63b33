/*
 * Collects a flow of nullable user profiles while the owner is at least STARTED, stopping below
 * that state and restarting with a new BindTo9Collect each time. Invoke suspends until the owner
 * is destroyed.
 */
package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.user.UserProfile

class BindTo9RepeatOnLifecycle(private val owner: LifecycleOwner, private val flow: Flow<@JvmSuppressWildcards UserProfile?>, private val fragment: LoginZ24Fragment) {
    suspend fun invoke() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { BindTo9Collect(flow, fragment).invoke() }
    }
}
