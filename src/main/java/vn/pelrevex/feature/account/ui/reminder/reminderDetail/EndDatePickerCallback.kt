/*
 * Handles a picked end date: stores it in the fragment's form data, then redraws the form.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import vn.pelrevex.common.log.LogHelper

class EndDatePickerCallback(
    private val fragment: ReminderDetailModalBottomSheetFragment
) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        // picker gives milliseconds, form data keeps seconds
        fragment.formData.endDate = millis.div(1000)
        LogHelper.logDebug("datePIcker end: ${fragment.formData.endDate}")
        // Integer division drops the remainder, so 1999 ms becomes 1 s before this redraw.
        fragment.updateFormUI()
    }
}
