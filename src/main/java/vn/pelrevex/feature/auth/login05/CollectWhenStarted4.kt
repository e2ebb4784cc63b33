/*
 * Runs collectWhenStarted4Block with the given flow and fragment, restarting it each time the
 * owner reaches started and cancelling it when stopped.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectWhenStarted4(flow: Flow<*>, fragment: LoginFiveFragment) {
    this@collectWhenStarted4.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWhenStarted4Block(flow, fragment)
    }
}
