/*
 * Passes each validity value from the flow to the fragment's displayUiValidInput while the owner
 * is started.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ValidInputLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: LoginThreeFragment
) {
    suspend fun run() {
        // run suspends here until the owner is destroyed, restarting collection on each start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { isValid -> fragment.displayUiValidInput(isValid) }
        }
    }
}
