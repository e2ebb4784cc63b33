/*
 * Collects created commands while the owner is STARTED. Each non-null command is stored in
 * currentCommand, logged, and then handled by handleCreateCommandResult.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.command.Command

private suspend
@kotlin.jvm.JvmName(name = "bindTo6")
fun CommandSendFragment.bindTo6(owner: LifecycleOwner, flow: Flow<Command?>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // Null emissions are skipped, so currentCommand keeps its last value.
            if(it !== null) {
                // Assigned before handleCreateCommandResult runs, so the field already holds this
                // command during that call.
                currentCommand = it
                LogHelper.logDebug(javaClass, "found command send ${it}")
                handleCreateCommandResult()
            }
        }
    }
}
