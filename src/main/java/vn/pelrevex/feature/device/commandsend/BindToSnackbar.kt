/*
 * Passes each Int from the flow to the fragment's snackbar display, collecting only while this
 * owner is started.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.bindToSnackbar(flow: Flow<Int>, fragment: CommandSendFragment) {
    // Stopping cancels collection, and the call itself suspends until the owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(snackbarCollector(fragment))
    }
}
