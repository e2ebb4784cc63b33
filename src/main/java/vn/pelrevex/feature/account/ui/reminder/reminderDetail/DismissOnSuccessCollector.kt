package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to dismiss the bottom sheet when an update is successful.
 */
class DismissOnSuccessCollector(private val fragment: ReminderDetailModalBottomSheetFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // False values are ignored; the listener hears of success before the sheet closes.
            fragment.mListener?.onDismissedWithSuccessUpdate()
            fragment.dismiss()
        }
    }
}
