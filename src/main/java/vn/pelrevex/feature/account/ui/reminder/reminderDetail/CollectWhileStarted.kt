/*
 * Collects a Boolean flow while STARTED and dismisses the fragment on each true value.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects flow when lifecycle is STARTED.
 */
suspend fun LifecycleOwner.collectWhileStarted(
    flow: Flow<Boolean>,
    fragment: ReminderDetailModalBottomSheetFragment
) {
    // Cancels collection on stop, restarts it on start, and returns only after DESTROYED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(DismissOnSuccessCollector(fragment))
    }
}
