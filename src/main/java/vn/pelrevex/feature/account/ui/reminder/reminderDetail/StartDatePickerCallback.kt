/*
 * Handles a picked start date: logs the raw milliseconds, stores the value in form data, then
 * redraws the form.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import vn.pelrevex.common.log.LogHelper

class StartDatePickerCallback(
    private val fragment: ReminderDetailModalBottomSheetFragment
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        LogHelper.logDebug(fragment::class.java, "openStartDatePicker: $millis")
        // picker gives milliseconds, form data keeps seconds
        fragment.formData.startDate = millis.div(1000)
        // The redraw runs after the write so the form shows the new start date.
        fragment.updateFormUI()
    }
}
