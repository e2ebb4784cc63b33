/*
 * Sends each Int emitted by the flow to a collector built from the given Toaster, only while this
 * owner is started.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

suspend fun LifecycleOwner.bindToToaster(flow: Flow<Int>, toaster: Toaster) {
    // The flow is collected again from scratch on every return to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(collectToToaster(toaster))
    }
}
