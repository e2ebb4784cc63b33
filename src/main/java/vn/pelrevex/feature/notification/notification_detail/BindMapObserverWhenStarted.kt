/*
 * Collects a map lifecycle flow into the fragment only while its lifecycle owner is at least
 * started.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun LifecycleOwner.bindMapObserverWhenStarted(
    mapLifecycleFlow: Flow<MapLifecycle>,
    mapView: NotificationDetailFragment
) {
    // Collection is cancelled on stop and restarted on each start; this call suspends until the
    // owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        mapLifecycleFlow.collectMapObserver(mapView)
    }
}
