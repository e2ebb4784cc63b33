/*
 * Shows a fuel summary: start volume and time, amounts filled, drained and consumed, and the
 * remaining volume with the end time. updateUI fills the bound text views from a FuelChartSummary,
 * and resetUI puts placeholder dashes back; both work on the same inflated binding. The fill and
 * drain text colors switch between highlight colors and the colors captured at construction, so a
 * later call can undo earlier highlighting.
 */
package vn.pelrevex.feature.account.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSummary
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewFuelChartSummaryBinding

class FuelChartSummaryView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflating with this as parent attaches the layout's views to this RelativeLayout; the color
     * fields below read from it, so it must stay declared before them.
     */
    var binding = ViewFuelChartSummaryBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Captured once, before any updateUI call recolors the text, so a later zero value restores
     * the layout's own colors.
     */
    private val defaultFillColors = binding.tvFill.textColors
    private val defaultDrainColors = binding.tvDrain.textColors

    @SuppressLint("SetTextI18n")
    fun updateUI(
        summary: FuelChartSummary
    ) {
        // Any exception is passed to SentryHelper.capture and the method returns; views already
        // updated keep their new values.
        try {
            val start = summary.startPoint
            val end = summary.endPoint
            val unit = summary.unit ?: ""
            val filled = summary.totalFilled ?: 0.0
            val drained = summary.totalDrained ?: 0.0
            val consumed = summary.totalConsumed ?: 0.0
            // Locale.US keeps a dot as the decimal separator, and at most one decimal shows, e.g.
            // 12.34 gives "12.3" and 5.0 gives "5".
            val formatter = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            // A missing start point counts as 0 in the remaining total below, but then the start
            // fields keep their previous text.
            val startValue = start?.volume ?: 0.0
            start?.let { s ->
                binding.tvStart.text = "${formatter.format(startValue)} ($unit)"
                binding.tvStartTime.text = s.timestampUtc?.let { DateTimeHelper.timeUtcToHHmmssString(it) }
            }
            // Only a positive amount gets the sign and the highlight color; zero or a negative
            // amount shows as a plain number in the default color.
            if (filled > 0) {
                binding.tvFill.text = "+ ${formatter.format(filled)} ($unit)"
                binding.tvFill.setTextColor(context.resources.getColor(R.color.fuel_chart_increase))
            } else {
                binding.tvFill.text = "${formatter.format(filled)} ($unit)"
                binding.tvFill.setTextColor(defaultFillColors)
            }
            // drain
            if (drained > 0) {
                binding.tvDrain.text = "- ${formatter.format(drained)} ($unit)"
                binding.tvDrain.setTextColor(context.resources.getColor(R.color.fuel_chart_decrease))
            } else {
                binding.tvDrain.text = "${formatter.format(drained)} ($unit)"
                binding.tvDrain.setTextColor(defaultDrainColors)
            }
            binding.tvConsumption.text = "${formatter.format(consumed)} ($unit)"
            // end
            end?.let { e ->
                val remaining = (startValue + filled - drained - consumed)
                binding.tvRemain.text = "${formatter.format(remaining)} ($unit)"
                binding.tvRemainTime.text = e.timestampUtc?.let { DateTimeHelper.timeUtcToHHmmssString(it) }
            }

        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    /**
     * The fill, drain and consumption duration fields are cleared here, but updateUI never writes
     * them.
     */
    fun resetUI() {
        binding.tvStart.text = "-"
        binding.tvStartTime.text = ""
        binding.tvFill.text = "-"
        binding.tvFillDuration.text = ""
        binding.tvDrain.text = "-"
        binding.tvDrainDuration.text = ""
        binding.tvConsumption.text = "-"
        binding.tvConsumptionDuration.text = ""
        binding.tvRemain.text = "-"
        binding.tvRemainTime.text = ""
    }
}
