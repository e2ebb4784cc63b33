/*
 * Suspends collecting integer messages, each one shown by the fragment's displayToast through
 * ToastMessageCollector.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Int>.collectToastMessages(fragment: LoginTwoFragment) {
    collect(ToastMessageCollector(fragment))
}
