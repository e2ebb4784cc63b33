/*
 * Shows a playback's total distance, driving time and stop time in three text views. updateUI
 * fills them from a PlaybackSummary and resetUI replaces each with a dash. Pass a summary to the
 * first constructor to show it at once; inflation from XML passes none.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.PlaybackSummaryViewBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.PlaybackSummary
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PlaybackSummaryView constructor(
    context: Context,
    summary: PlaybackSummary? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    var binding: PlaybackSummaryViewBinding = PlaybackSummaryViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Works only because binding is declared above this block. Property initializers and init
     * blocks run in declaration order, so updateUI would otherwise see an uninitialized binding.
     */
    init {
        if (summary != null) {
            updateUI(summary)
        }
    }

    /**
     * Missing values become zero before formatting. The "#.##" pattern with Locale.US drops
     * trailing zeros and always uses a dot, so 12.5 renders "12.5 km". If DateTimeHelper returns
     * an empty string, that field keeps its earlier text.
     */
    fun updateUI(summary: PlaybackSummary) {
        val distance = summary.distance ?: 0.0
        val decimal = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

        val totalDriving = DateTimeHelper.durationFromSeconds(summary.drivingTime ?: 0L)
        val totalStop = DateTimeHelper.durationFromSeconds(summary.stopTime ?: 0L)

        binding.totalDistance.text = "%s km".format(decimal.format(distance))
        if (totalDriving.isNotEmpty()) {
            binding.totalDriving.text = totalDriving
        }
        if (totalStop.isNotEmpty()) {
            binding.totalStop.text = totalStop
        }

    }

    fun resetUI() {
        binding.totalDistance.text = "-"
        binding.totalDriving.text = "-"
        binding.totalStop.text = "-"
    }
}
