/*
 * Binds a Boolean flow to the fragment's traffic-state collector under the owner's lifecycle.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow each time the owner reaches STARTED.
internal suspend inline fun bindViewModelBindTo5Lifecycle(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: NotificationDetailFragment,
) {
    // Suspends until the owner is destroyed, cancelling collection below STARTED and restarting it
    // afterwards.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(bindViewModelBindTo5Collector(fragment))
    }
}
