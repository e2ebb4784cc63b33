/*
 * Passes each string from the flow to the Toaster, collecting only while this owner is at least
 * STARTED and suspending until the owner is destroyed.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

import vn.pelrevex.common.util.Toaster

internal suspend fun LifecycleOwner.collectToasts(flow: Flow<String>, toaster: Toaster) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { toaster.display(it) }
    }
}
