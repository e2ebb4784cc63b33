/*
 * Collects the profile flow into a ProfileCollector while the owner is at least STARTED; the call
 * suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.user.UserProfile

suspend fun NotificationDetailFragment.bindProfile(owner: LifecycleOwner, flow: Flow<UserProfile?>, fragment: NotificationDetailFragment) {
    // Each time the owner re-enters STARTED, a fresh collector is built and collection starts
    // again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ProfileCollector(fragment))
    }
}
