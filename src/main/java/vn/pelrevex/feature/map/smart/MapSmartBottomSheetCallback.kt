/*
 * Logs bottom sheet state changes and slide offsets at debug level without acting on them.
 */
package vn.pelrevex.feature.map.smart

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

import vn.pelrevex.common.log.LogHelper

internal class MapSmartBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        LogHelper.logDebug(
            this::class.java,
            "onStateChanged to new state $newState"
        )
    }

    /**
     * Called again and again during a drag, so one gesture logs many lines.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        LogHelper.logDebug(
            this::class.java,
            "onSlide with offset: $slideOffset"
        )
    }
}
