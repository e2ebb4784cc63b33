/*
 * Inflates the playback stop info window and fills its duration, start and end texts from the
 * start and end times of a DeviceRoute.
 */
package vn.pelrevex.common.views.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.MapInfowindowPlaybackStopBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.DeviceRoute

class PlaybackStopInfoWindowView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: MapInfowindowPlaybackStopBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        setupView()
    }

    private fun setupView() {
        val inflater = LayoutInflater.from(context)
        binding = MapInfowindowPlaybackStopBinding.inflate(inflater, this)
    }

    fun updateUI(stopRoute: DeviceRoute) {
        val start = stopRoute.start
        val end = stopRoute.end
        // A missing end or start counts as 0, so a route with only a start gives a negative
        // difference, and a route with only an end gives the end time itself.
        val duration = (end?.time ?: 0L) - (start?.time ?: 0L)
        // Negative durations are clamped to 0 before formatting, so a start of 1600 and an end of
        // 1000 yield 0 rather than -600.
        val correctedDuration = if (duration < 0) 0L else duration
        val durationText = DateTimeHelper.durationFromSeconds(correctedDuration)
        val startTime = DateTimeHelper.timeUtcToString(start?.time ?: 0L)
        val endTime = DateTimeHelper.timeUtcToString(end?.time ?: 0L)

        binding.tvReplayDuration.text = durationText
        binding.tvReplayStart.text = startTime
        binding.tvReplayEnd.text = endTime
    }
}
