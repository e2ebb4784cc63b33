/*
 * Routes a Boolean flow to the fragment's loading display, but only while this owner is started.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.bindToLoading(flow: Flow<Boolean>, fragment: CommandSendFragment) {
    // Collection is cancelled when the owner drops below STARTED and restarts from the beginning
    // each time it returns.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(loadingCollector(fragment))
    }
}
