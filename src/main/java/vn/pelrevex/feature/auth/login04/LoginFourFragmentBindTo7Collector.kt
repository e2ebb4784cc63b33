/*
 * Opens the email confirmation bottom sheet on each true value; false values are ignored.
 */
package vn.pelrevex.feature.auth.login04

import kotlinx.coroutines.flow.FlowCollector

internal class LoginFourFragmentBindTo7Collector<T>(private val fragment: LoginFourFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST") override suspend fun emit(value: T) {
        val result = value as Boolean
        if (result) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // to an activity.
            val context = fragment.requireActivity()
            fragment.showEmailConfirmBottomSheet(context, fragment)
        }
    }
}
