/*
 * Collects a nullable detail flow straight into the fragment's updateUI, with no lifecycle
 * scoping.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notification.NotificationDetail

internal suspend inline fun setupMapObserversBindToNullable1(
    flow: Flow<NotificationDetail?>,
    fragment: NotificationDetailFragment,
) {
    // Suspends the caller until the flow completes or the caller's coroutine is cancelled.
    flow.collect(setupMapObserversBindToNullable1Collector(fragment))
}
