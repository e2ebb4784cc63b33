/*
 * Collects the flow, passing every value to a LoginTwoFragmentBindViewModelBindTo911 for the
 * fragment, and suspends until the flow ends or is cancelled.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.Flow

class LoginTwoFragmentBindViewModelBindTo91(
        private val flow: Flow<Any?>,
        private val fragment: LoginTwoFragment
) {
    suspend fun run() {
        flow
            .collect(
                LoginTwoFragmentBindViewModelBindTo911(fragment)
            )
    }
}
