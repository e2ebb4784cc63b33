package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlZoomViewBinding

class MapControlZoomView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	var binding: MapControlZoomViewBinding

	init {
		val inflater = LayoutInflater.from(context)
		// The inflated views attach directly to this layout, so the buttons exist once
		// construction ends.
		binding = MapControlZoomViewBinding.inflate(inflater, this)
	}

	/**
	 * Replaces any earlier zoom-in listener; only one callback is kept.
	 */
	fun setOnZoomInClickListener(callback: () -> Unit) {
		binding.btnZoomIn.setOnClickListener {
			callback()
		}
	}

	fun setOnZoomOutClickListener(callback: () -> Unit) {
		binding.btnZoomOut.setOnClickListener {
			callback()
		}
	}

	/**
	 * Updates UI elements based on the new zoom level and min/max constraints.
	 * @param newLevel The new zoom level.
	 * @param minLevel The minimum allowed zoom level.
	 * @param maxLevel The maximum allowed zoom level.
	 */
	fun updateUIWithZoomLevel(newLevel: Float, minLevel: Float, maxLevel: Float) {
		// Both bounds are exclusive: with maxLevel 21, zoom-in is disabled once newLevel reaches
		// exactly 21, and zoom-out likewise at minLevel.
		val canZoomIn = newLevel < maxLevel
		val canZoomOut = newLevel > minLevel
		ContextCompat.getDrawable(context, R.drawable.rounded_rectangle)
		ContextCompat.getDrawable(context, R.drawable.rounded_rectangle_inactive)
		binding.btnZoomIn.isEnabled = canZoomIn
		binding.btnZoomOut.isEnabled = canZoomOut
	}
}
