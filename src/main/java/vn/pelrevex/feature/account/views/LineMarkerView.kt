package vn.pelrevex.feature.account.views

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.account.R

/**
 * Custom MarkerView - hiện nội dung "<value> <unit>" + thời gian TRÊN đỉnh marker.
 * - Marker đặt trên đỉnh (nổi hẳn lên so với đường).
 */
class LineMarkerView(
    context: Context,
    private val unit: String
) : MarkerView(context, R.layout.view_marker_chart) {

    private var tvValue: TextView? = null
    private var tvTime: TextView? = null

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        try {
            tvValue = findViewById(R.id.tvMarkerChartValue)
            tvTime = findViewById(R.id.tvMarkerChartTime)
            // With no symbols given, the decimal separator follows the device locale, unlike the
            // summary view.
            val formatter = DecimalFormat("#.#")
            // The entry data is expected to be a Long UTC timestamp. Any other type, or null,
            // leaves the time blank.
            val ts = (e?.data) as? Long
            val valueStr = formatter.format(e?.`val`)
            tvValue?.let {
                it.text = "$valueStr $unit"
            }
            if (ts != null) {
                tvTime?.text = DateTimeHelper.timeUtcToHHmmssString(ts)
            } else {
                tvTime?.text = ""
            }
        } catch (ex: Exception) {
            SentryHelper.capture(ex)
        }
    }

    /**
     * Shifting left by half the width centers the marker on the highlighted point.
     */
    override fun getXOffset(xPos: Float): Int {
        // Center horizontally
        return -(width / 2)
    }

    override fun getYOffset(yPos: Float): Int {
        // Đặt marker NẰM TRÊN đỉnh thẻ: dịch lên bằng toàn bộ chiều cao view.
        return -this.height
    }
}
