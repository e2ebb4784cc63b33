/*
 * Hands each string from the flow to the Toaster, collecting only while the owner is at least
 * started.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

suspend fun collectToasts(owner: LifecycleOwner, flow: Flow<String>, toaster: Toaster) {
    // Collection restarts on each start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { toaster.display(it) }
    }
}
