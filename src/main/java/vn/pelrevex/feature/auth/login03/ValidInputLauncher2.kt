/*
 * Passes each validity value from its flow to the fragment's displayUiValidInput while the owner
 * is started, with the same steps as ValidInputLauncher.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ValidInputLauncher2(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: LoginThreeFragment
) {
    suspend fun run() {
        // Collection is cancelled when the owner stops and restarts from scratch on the next
        // start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { isValid -> fragment.displayUiValidInput(isValid) }
        }
    }
}
