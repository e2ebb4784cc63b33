/*
 * Ties collection of the profile flow to the owner's lifecycle, running
 * LoginTwoFragmentBindViewModelBindTo91 for each stretch the owner spends at STARTED or above.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LoginTwoFragmentBindViewModelBindTo9(
        private val owner: LifecycleOwner,
        private val flow: Flow<Any?>,
        private val fragment: LoginTwoFragment
) {
    suspend fun run() {
        // Returns only once the owner is destroyed; each drop below STARTED cancels the inner
        // collection, and a later return to STARTED starts it again from scratch.
        owner.repeatOnLifecycle(
            Lifecycle.State.STARTED
        ) {
            LoginTwoFragmentBindViewModelBindTo91(flow, fragment).run()
        }
    }
}
