/*
 * Shows the flow's messages as toasts only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun collectToastMessages(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: ReminderDetailModalBottomSheetFragment
) {
    // Collection restarts on each return to STARTED, so a flow that replays its latest value shows
    // that toast again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastFlowCollector(fragment))
    }
}
