/*
 * Feeds each Boolean from the flow to the fragment's showLoading, only while the owner is at least
 * STARTED.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailFragment.bindLoading(owner: LifecycleOwner, flow: Flow<Boolean>, fragment: NotificationDetailFragment) {
    // Collection is cancelled when the owner drops below STARTED and restarted from scratch on
    // return; the call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingCollector(fragment))
    }
}
