/*
 * Forwards each Boolean to showLoading only while the owner is at least started.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun collectLoading(owner: LifecycleOwner, flow: Flow<Boolean>, fragment: LoginOneFragment) {
    // Collection restarts on every return to started.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { fragment.showLoading(it) }
    }
}
