/*
 * Copies each emitted login state into isLoggedIn on the activity-shared view model, collecting
 * only while the owner is started and restarting collection on each new start.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LoggedInLauncher(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: LoginThreeFragment
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { loggedIn ->
                fragment.activitySharedViewModel.isLoggedIn.postValue(loggedIn)
            }
        }
    }
}
