package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.notification.NotificationDetail

// Passes every emitted detail, null included, on to the fragment.
internal fun setupMapObserversBindToNullable1Collector(fragment: NotificationDetailFragment):
        FlowCollector<NotificationDetail?> =
        FlowCollector<NotificationDetail?> {
            // updateUI must accept null, because nulls are not filtered out before this call.
            fragment.updateUI(it)
        }
