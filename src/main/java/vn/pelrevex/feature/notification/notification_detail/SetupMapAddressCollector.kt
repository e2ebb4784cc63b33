/*
 * Forwards each emitted address string to the fragment's updateAddress.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector

internal fun setupMapObserversBindTo1Collector(fragment: NotificationDetailFragment):
        FlowCollector<String> =
        FlowCollector<String> {
            // Called once per emitted value, in the collecting coroutine.
            fragment.updateAddress(it)
        }
