/*
 * Suspends collecting the string flow, sending every value to the toaster through
 * StringToastCollector.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

internal suspend fun Flow<String>.collectStringsToToaster(toaster: Toaster) {
    collect(StringToastCollector(toaster))
}
