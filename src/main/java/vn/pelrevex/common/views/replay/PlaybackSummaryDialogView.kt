/*
 * A summary panel for one playback: updateUI writes total distance, driving time and stop time
 * into three text views, and resetUI puts a dash in each. A summary passed to the first
 * constructor is shown at once. The XML constructors pass null, which leaves the layout's default
 * text until updateUI is called.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.PlaybackSummaryDialogViewBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.PlaybackSummary
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PlaybackSummaryDialogView constructor(
    context: Context,
    summary: PlaybackSummary? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    var binding: PlaybackSummaryDialogViewBinding = PlaybackSummaryDialogViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        if (summary != null) {
            updateUI(summary)
        }
    }

    /**
     * A null distance or time counts as zero. Distance shows at most two decimals with a US dot
     * separator, so 3.5 gives "3.5 km" and 0.0 gives "0 km". An empty duration string leaves the
     * earlier text in place, so call resetUI first to avoid stale values.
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
