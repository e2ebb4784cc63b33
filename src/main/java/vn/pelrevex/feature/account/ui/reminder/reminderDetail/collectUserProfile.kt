/*
 * Writes user ids from the profile flow into form data only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.user.UserProfile

suspend fun collectUserProfile(
    owner: LifecycleOwner,
    flow: Flow<UserProfile?>,
    fragment: ReminderDetailModalBottomSheetFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A new collector is built on each restart; it holds only the fragment, so nothing else
        // carries over between runs.
        flow.collect(UserProfileCollector(fragment))
    }
}
