/*
 * Shows each emitted resource id as a toast until the caller's coroutine ends.
 */
package vn.pelrevex.feature.auth.login04

import kotlinx.coroutines.flow.Flow

internal suspend fun collectToastResIds(flow: Flow<Int>, fragment: LoginFourFragment) {
  flow.collect { resId -> fragment.displayToast(resId) }
}
