/*
 * Logs every bottom sheet state change and slide offset at debug level, and does nothing else with
 * the sheet.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import vn.pelrevex.common.log.LogHelper

class BottomSheetLoggingCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        LogHelper.logDebug(this@BottomSheetLoggingCallback.javaClass, "onStateChanged to $newState")
    }

    /**
     * Runs repeatedly while the sheet moves, so one drag can log many lines.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        LogHelper.logDebug(this@BottomSheetLoggingCallback.javaClass, "onSlide to offset: $slideOffset")
    }
}
