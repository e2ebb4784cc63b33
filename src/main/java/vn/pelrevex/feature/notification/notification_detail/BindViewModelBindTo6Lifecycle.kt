/*
 * Routes a Boolean flow into bindViewModelBindTo6Collector, scoped to the owner's lifecycle.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches STARTED.
internal suspend inline fun bindViewModelBindTo6Lifecycle(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: NotificationDetailFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every restart builds a new collector and starts a fresh collect of the flow.
        flow.collect(bindViewModelBindTo6Collector(fragment))
    }
}
