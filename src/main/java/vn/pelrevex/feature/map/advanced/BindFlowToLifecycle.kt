/*
 * Keeps a flow collected only while the owner is at least STARTED, discarding every emitted value.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> LifecycleOwner.bindFlowToLifecycle(flow: Flow<T>) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // no-op
        }
    }
}
