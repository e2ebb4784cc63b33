/*
 * Shows a single tinted, rotatable image as a marker; updateUI hides the background layer of the
 * inflated layout and draws only the foreground icon.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.databinding.MapMarkerImageBinding

class MarkerImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
	var binding: MapMarkerImageBinding

	init {
		val inflater = LayoutInflater.from(context)
		binding = MapMarkerImageBinding.inflate(inflater, this)
	}

	/**
	 * colorRes is a color resource id; a null or omitted direction leaves the icon unrotated at 0
	 * degrees.
	 */
	fun updateUI (
		imageRes: Int,
		colorRes: Int,
		direction: Float? = 0f
	) {
		binding.markerIconBackground.visibility = View.GONE
		binding.markerIcon.setImageResource(imageRes)
		binding.markerIcon.setColorFilter(ContextCompat.getColor(context, colorRes))
		binding.markerIcon.rotation = direction ?: 0f
	}
}
