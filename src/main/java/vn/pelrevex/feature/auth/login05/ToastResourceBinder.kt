/*
 * Shows each Int from the flow as a fragment toast.
 */
package vn.pelrevex.feature.auth.login05

import kotlinx.coroutines.flow.Flow

class ToastResourceBinder(
    private val flow: Flow<Int>,
    private val fragment: LoginFiveFragment,
) {
    suspend fun bind() {
        // Not tied to a lifecycle, so it runs until the flow ends or the calling coroutine is
        // cancelled.
        flow.collect { resId ->
            fragment.displayToast(resId)
        }
    }
}
