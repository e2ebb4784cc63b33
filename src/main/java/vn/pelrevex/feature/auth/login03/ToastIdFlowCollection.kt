package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.Flow

/**
 * Collects toast ids from flow and shows toasts.
 */
internal suspend fun collectToastIds(
    flow: Flow<Int>,
    fragment: LoginThreeFragment
) {
    // Not tied to a lifecycle: runs until the flow completes or the calling coroutine is
    // cancelled.
    flow.collect(ToastIdCollector<Int>(fragment))
}
