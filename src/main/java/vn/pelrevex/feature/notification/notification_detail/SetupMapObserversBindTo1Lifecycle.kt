/*
 * Feeds a String flow into the fragment's address updates under the owner's lifecycle.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the address flow each time the owner reaches STARTED.
internal suspend inline fun setupMapObserversBindTo1Lifecycle(
    owner: LifecycleOwner,
    flow: Flow<String>,
    fragment: NotificationDetailFragment,
) {
    // Suspends until the owner is destroyed; leaving STARTED cancels collection, and reaching
    // STARTED again starts a fresh collect.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(setupMapObserversBindTo1Collector(fragment))
    }
}
