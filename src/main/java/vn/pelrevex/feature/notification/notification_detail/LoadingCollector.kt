/*
 * Forwards each emitted Boolean straight to the fragment's showLoading, with no filtering or
 * deduplication.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(private val fragment: NotificationDetailFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
