/*
 * Copies each emitted loading flag onto the fragment's binding, so the latest value always wins.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(
    private val fragment: ReminderDetailModalBottomSheetFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.isLoading = value
    }
}
