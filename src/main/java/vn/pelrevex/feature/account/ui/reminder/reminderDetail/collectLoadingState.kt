/*
 * Feeds loading flags to the fragment's binding only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun collectLoadingState(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: ReminderDetailModalBottomSheetFragment
) {
    // This suspends until the owner is destroyed; collection is cancelled below STARTED and
    // restarted on return.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingStateCollector(fragment))
    }
}
