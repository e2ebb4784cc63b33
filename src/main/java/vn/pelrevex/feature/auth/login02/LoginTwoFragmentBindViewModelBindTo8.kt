/*
 * Ties collection of the flow into the login fragment to the owner's lifecycle, handing each
 * collection run to LoginTwoFragmentBindViewModelBindTo81.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LoginTwoFragmentBindViewModelBindTo8(
        private val owner: LifecycleOwner,
        private val flow: Flow<Any?>,
        private val fragment: LoginTwoFragment
) {
    suspend fun run() {
        // Suspends until the owner is destroyed; the block is cancelled when the state falls below
        // STARTED and relaunched each time STARTED is reached again.
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            LoginTwoFragmentBindViewModelBindTo81(flow, fragment).run()
        }
    }
}
