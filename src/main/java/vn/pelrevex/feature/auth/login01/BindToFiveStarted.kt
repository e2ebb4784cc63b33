/*
 * Feeds each boolean from a flow to displayUiValidInput on the login fragment.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LoginOneFragment.bindToFiveStarted(
    owner: LifecycleOwner,
    flow: Flow<Boolean>
) {
    // Collection stops below STARTED and restarts on return, so hidden views get no updates.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            displayUiValidInput(it)
        }
    }
}
