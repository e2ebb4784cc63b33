/*
 * Wraps a binding-inflated replay control layout and turns user input into ClickListener
 * callbacks: a seek bar release, play/pause taps and speed taps. The host pushes state back
 * through updatePlayState, updateSeekbarMaxValue and updateSeekbarProgress. The speed multiplier
 * lives here and maps to a per-step delay.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import java.util.Calendar
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.ReplayControlViewBinding
import vn.pelrevex.common.log.LogHelper

class ReplayControlView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private var dateFrom: Calendar? = null
    private var dateTo: Calendar? = null
    private var date: Calendar? = null

    private var mClickListener: ClickListener? = null

    /**
     * Kept within 1..4 by the speed button handler; it drives both the button label and
     * getReplaySpeedDurationMillis.
     */
    private var playSpeed: Int = 1

    var binding: ReplayControlViewBinding

    init {
        // Inflates with this view as parent so the layout's children attach under it; binding must
        // be set before the two calls below, which use its views.
        binding = ReplayControlViewBinding.inflate(LayoutInflater.from(context), this)
        playSpeed = 1
        updatePlaySpeedUI()
        bindViewEvents()
    }

    private fun bindViewEvents() {
        binding.sbReplayControl.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Reports progress only when the user releases the thumb, so one drag yields one seek;
            // programmatic progress updates never reach the listener.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mClickListener?.onSeekbarChanged(seekBar.progress)
            }
        })
        binding.btnStartPause.setOnClickListener {
            mClickListener?.onPlayPauseButtonClick()
        }
        binding.btnReplaySpeed.setOnClickListener {
            // Cycle through speeds 1x..4x
            playSpeed++
            if(playSpeed > 4) playSpeed = 1
            updatePlaySpeedUI()
            // The listener hears the new speed after the label changes, e.g. tapping at 4x wraps
            // to 1 and reports onSpeedChanged(1).
            mClickListener?.onSpeedChanged(playSpeed)
        }
    }

    fun setClickListener(mClickListener: ClickListener?) {
        this.mClickListener = mClickListener
    }

    interface ClickListener {
        fun onPlayPauseButtonClick()
        fun onSeekbarChanged(progress: Int)
        fun onSpeedChanged(speed: Int)
    }

    /**
     * Rewinds the thumb and shows the play icon without notifying the listener.
     */
    fun resetUI() {
        binding.sbReplayControl.progress = 0
        updatePlayState(false)
    }

    /**
     * Only swaps the icon (pause while playing, play otherwise); playback itself is driven
     * elsewhere.
     */
    fun updatePlayState(isPlaying: Boolean) {
        val icon = if(isPlaying) R.drawable.ic_outline_pause_circle_outline_24 else R.drawable.ic_outline_play_circle_outline_24
        binding.btnStartPause.setIcon(ContextCompat.getDrawable(context, icon))
    }

    fun updateSeekbarMaxValue(value: Int) {
        LogHelper.logDebug(javaClass, "updateSeekbarMaxValue: $value")
        binding.sbReplayControl.max = value
    }

    fun updateSeekbarProgress(value: Int) {
        binding.sbReplayControl.progress = value
    }

    private fun updatePlaySpeedUI() {
        binding.btnReplaySpeed.text = "${playSpeed}x"
    }

    fun getCurrentPlaySpeed() = this.playSpeed

    // Delay between replay steps for the current speed
    fun getReplaySpeedDurationMillis() = when(playSpeed) {
        // Each delay is 900 ms divided by the speed: 900/2 = 450, 900/3 = 300, 900/4 = 225.
        1 -> 900L
        2 -> 450L
        3 -> 300L
        4 -> 225L
        else -> 900L
    }



}
