/*
 * Copies each emitted Boolean into the activity-shared isLoggedIn LiveData, which its observers on
 * the main thread then receive.
 */
package vn.pelrevex.feature.auth.login04

import kotlinx.coroutines.flow.FlowCollector

internal class LoginFourFragmentBindTo6Collector<T>(private val fragment: LoginFourFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val result = value as Boolean
        // postValue hands the value to the main thread, so if several arrive before it runs,
        // observers see only the last.
        fragment.activitySharedViewModel.isLoggedIn.postValue(result)
    }
}
