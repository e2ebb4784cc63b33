/*
 * Publishes each boolean from a flow to the shared isLoggedIn value while the owner is started.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LoginOneFragment.bindToSixStarted(
    owner: LifecycleOwner,
    flow: Flow<Boolean>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // postValue delivers on the main thread, so rapid repeats may collapse to the last
            // value.
            activitySharedViewModel.isLoggedIn.postValue(it)
        }
    }
}
