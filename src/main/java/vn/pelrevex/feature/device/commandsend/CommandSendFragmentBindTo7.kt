/*
 * Collects command details while the owner is STARTED and passes each non-null command to
 * handleCommandDetailResult.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.Command

private suspend
@kotlin.jvm.JvmName(name = "bindTo7")
fun CommandSendFragment.bindTo7(owner: LifecycleOwner, flow: Flow<Command?>) {
    // Collection restarts on each start, so a flow that replays its latest value delivers that
    // value again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // A null emission leads to no call.
            if(it !== null) {
                handleCommandDetailResult(it)
            }
        }
    }
}
