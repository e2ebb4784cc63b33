/*
 * Collects a flow while the owner is started and passes each emitted value, cast to Boolean, to
 * the fragment's input-validity display.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.collectValidInputWhenStarted(flow: Flow<*>, fragment: LoginFiveFragment) {
    this@collectValidInputWhenStarted.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { valid ->
            fragment.displayUiValidInput(valid as Boolean)
        }
    }
}
