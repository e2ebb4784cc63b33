/*
 * A playback control bar whose info and parking buttons forward clicks to one registered
 * EventListener and show their on/off state by icon tint. Clicks do not recolor the buttons
 * themselves. The owner receives the callback and must call updateUI with the new states before
 * the tint changes.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlPlaybackViewBinding
import vn.pelrevex.common.log.LogHelper

class MapControlPlaybackView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Null until setEventListener is called, so clicks before then are dropped by the safe calls.
     * A later call replaces the earlier listener.
     */
    private var listener: EventListener? = null
    var binding: MapControlPlaybackViewBinding = MapControlPlaybackViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * This block works only because binding is declared above it, since property initializers and
     * init blocks run in declaration order. Moving it higher would touch binding before it is
     * initialized.
     */
    init {
        binding.apply {
            buttonInfo.setOnClickListener {
                listener?.onShowInfoButtonClicked()
            }
            buttonParking.setOnClickListener {
                listener?.onShowStopButtonClicked()
            }
        }
    }

    fun setEventListener(eventListener: EventListener) {
        this.listener = eventListener
    }

    private fun toggleInfoButton(isShow: Boolean) {
        val color = if (isShow) R.color.common_active else R.color.color_gray_dark
        binding.buttonInfo.iconTint = ContextCompat.getColorStateList(context, color)
    }

    private fun toggleParkingButton(isShow: Boolean) {
        val color = if (isShow) R.color.common_active else R.color.color_gray_dark
        binding.buttonParking.iconTint = ContextCompat.getColorStateList(context, color)
    }

    /**
     * For example, updateUI(true, false) tints info with common_active and parking with
     * color_gray_dark.
     */
    fun updateUI(isShowInfo: Boolean, isShowStop: Boolean) {
        LogHelper.logDebug(this::class.java, "updateUI info: $isShowInfo, stop: $isShowStop")
        toggleInfoButton(isShowInfo)
        toggleParkingButton(isShowStop)
    }

    interface EventListener {
        fun onShowInfoButtonClicked()
        fun onShowStopButtonClicked()
    }
}
