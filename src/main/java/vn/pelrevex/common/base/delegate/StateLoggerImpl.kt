/*
 * Logs each lifecycle event of every owner it is registered with, and sendStateEvent logs a
 * caller-supplied state in the same format.
 */
package vn.pelrevex.common.base.delegate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import vn.pelrevex.common.log.LogHelper

class StateLoggerImpl : StateLogger, LifecycleEventObserver {
    override fun registerLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // androidx replays events up to the owner's current state, so a late registration still
        // logs them.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        LogHelper.logDebug(javaClass, "State is : ${event.name}")
    }

    fun sendStateEvent(state: String) {
        LogHelper.logDebug(javaClass, "State is : $state")
    }
}
