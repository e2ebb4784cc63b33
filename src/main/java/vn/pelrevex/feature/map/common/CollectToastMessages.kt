/*
 * Passes each value to the fragment as a toast message code, collecting in the caller's coroutine
 * with no lifecycle check.
 */
package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.Flow

internal suspend fun <T> Flow<T>.collectToastMessages(fragment: MapCommonFragment) {
    collect(ToastMessageCollector(fragment))
}
