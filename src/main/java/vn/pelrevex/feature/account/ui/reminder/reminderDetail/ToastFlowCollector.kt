/*
 * Shows each emitted Int as a centered toast using the fragment's context.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.toast.ToastHelper

class ToastFlowCollector(
    private val fragment: ReminderDetailModalBottomSheetFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // requireContext throws if the fragment is no longer attached when a value arrives.
        ToastHelper.showToastMessageCenter(fragment.requireContext(), value)
    }
}
