/*
 * Shows today's distance and the time it was last updated, each as a dash until data arrives.
 * updateUI with a TodayDistance updates the time and the distance separately, while a null
 * TodayDistance resets both to dashes.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingTodayDistanceBinding

class DeviceTrackingTodayDistanceView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewDeviceTrackingTodayDistanceBinding

    init {
        binding = ViewDeviceTrackingTodayDistanceBinding.inflate(LayoutInflater.from(context), this)
        resetUI()
    }

    fun resetUI() {
        binding.updatedAtValue.text = "-"
        binding.tvTodayDistance.text = "-"
    }

    /**
     * A non-null object with a null datetime or a null distance leaves that field's previous text
     * in place; only a null object clears both fields.
     */
    fun updateUI(distance: TodayDistance?) {
        distance?.let {
            updateApiTime(it.datetime)
            updateUI(it.distance)
        } ?: resetUI()
    }

    // Shows the UTC time from the API as local HH:mm:ss
    private fun updateApiTime(apiTime: String?) {
        apiTime?.let {
            val date = DateTimeHelper.toDateUTCFromDateUTCString(apiTime)
            val time = DateTimeHelper.toLocalTimeHHmmssFromDate(date)

            // An empty result from the helper is ignored, which keeps whatever time was shown
            // before.
            if (time.isNotEmpty()) {
                binding.updatedAtValue.text = time
            }
        }
    }

    private fun updateUI(distanceKM: Double?) {
        distanceKM?.let {
            // Locale.US forces a dot separator whatever the device locale, and #.## keeps at most
            // two decimals with no trailing zeros, so 12.3 shows as "12.3 km" and 5.0 as "5 km".
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
            val result = String.format("%s km", decimalFormat.format(it))
            binding.tvTodayDistance.text = result
        }
    }
}
