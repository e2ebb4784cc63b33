/*
 * Copies each logged-in flag into shared activity state.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

internal class LoggedInCollector(
    private val fragment: LoginTwoFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // postValue delivers on the main thread, and values posted before it runs collapse to the
        // last one.
        fragment.activitySharedViewModel.isLoggedIn.postValue(value)
    }
}
