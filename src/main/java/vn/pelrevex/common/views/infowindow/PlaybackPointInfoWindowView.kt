/*
 * Inflates the playback point info window and shows one route sample's GPS time, speed, compass
 * heading and distance, or dashes when the point has no location.
 */
package vn.pelrevex.common.views.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import vn.pelrevex.common.databinding.MapInfowindowPlaybackPointBinding
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.playback.PlaybackPoint

class PlaybackPointInfoWindowView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: MapInfowindowPlaybackPointBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        setupView()
    }

    private fun setupView() {
        val inflater = LayoutInflater.from(context)
        binding = MapInfowindowPlaybackPointBinding.inflate(inflater, this)
    }

    /**
     * Only updateUI calls this, and only when there is no location, so before the first update the
     * layout keeps its own default texts.
     */
    private fun resetUI() {
        binding.tvReplayGPSTime.text = "-"
        binding.tvReplaySpeed.text = "-"
        binding.tvReplayDirection.text = "-"
        binding.tvReplayDistance.text = "-"
    }

    fun updateUI(playbackPoint: PlaybackPoint?) {
        val gpsCoord = playbackPoint?.location

        if (gpsCoord != null) {
            val distanceValue = gpsCoord.distance ?: 0.0
            // Speed defaults to 0 and is rounded to a whole number, so 42.6 shows as 43 km/h.
            val locationVelocity = "${(gpsCoord.speed ?: 0.0).roundToInt()} km/h"
            val direction = gpsCoord.direction ?: 0
            // A missing direction becomes 0 degrees and is shown as the compass label from
            // MapUtility followed by the degree value.
            val compassDirection = MapUtility.getCompassDirection(direction)
            // US symbols keep a dot as the decimal separator whatever the device locale, so 3.456
            // gives 3.46 km, while 0 or a negative distance shows a dash.
            val distance = if (distanceValue > 0) DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(distanceValue) + " km" else "-"

            binding.tvReplayGPSTime.text = DeviceHelper.getDateTime(gpsCoord)
            binding.tvReplaySpeed.text = locationVelocity
            binding.tvReplayDirection.text = String.format("%s %d°", compassDirection, direction)
            binding.tvReplayDistance.text = distance
        } else {
            resetUI()
        }
    }
}
