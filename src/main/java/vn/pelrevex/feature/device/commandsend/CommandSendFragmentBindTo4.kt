/*
 * Forwards each Unit emission to bindTo4Block while the owner is STARTED or above.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend
@kotlin.jvm.JvmName(name = "bindTo4")
fun CommandSendFragment.bindTo4(owner: LifecycleOwner, flow: Flow<Unit>) {
    // repeatOnLifecycle cancels collection when the owner stops and restarts it on each start.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { bindTo4Block(it) }
    }
}
