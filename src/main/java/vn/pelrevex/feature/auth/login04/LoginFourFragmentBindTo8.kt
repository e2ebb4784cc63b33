/*
 * Passes each LastLoginItem from the flow to the fragment's handleLogin, collecting only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal suspend fun LifecycleOwner.`loginFourFragmentBindTo8`(flow: Flow<LastLoginItem>, fragment: LoginFourFragment) {
    // Collection is cancelled when the lifecycle drops below STARTED and restarted on return, so
    // nothing is handled while stopped.
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        flow.collect(
            object : FlowCollector<LastLoginItem> {
                 override suspend fun emit(item: LastLoginItem) {
                    val lastLoginItem = item
                     fragment.handleLogin(lastLoginItem)

                }


            }
        )
    }
}
