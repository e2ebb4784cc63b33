/*
 * Collects button model lists while the owner is STARTED, logs each list's size and passes the
 * list to updateUI.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

private suspend
@kotlin.jvm.JvmName(name = "bindTo5")
fun CommandSendFragment.bindTo5(owner: LifecycleOwner, flow: Flow<List<ButtonModel>>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // An empty list still reaches updateUI, with a logged size of 0.
            LogHelper.logDebug(javaClass, "found list ${it.size}")
            updateUI(it)
        }
    }
}
