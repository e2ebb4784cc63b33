/*
 * Passes each Int to displayToast, not gated by any lifecycle.
 */
package vn.pelrevex.feature.auth.login01

import kotlinx.coroutines.flow.Flow

suspend fun collectToastIds(flow: Flow<Int>, fragment: LoginOneFragment) {
    flow.collect { fragment.displayToast(it) }
}
