/*
 * Passes each emitted Int unchanged to the fragment's displaySnackbarMessage, one call per
 * emission.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector

class SnackbarCollector(private val fragment: NotificationDetailFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.displaySnackbarMessage(value)
    }
}
