/*
 * Shows a landmark marker whose icon is always tinted white over a box and an anchor view.
 * updateUI takes the image and color from a LandmarkIcon and tints the box and anchor backgrounds
 * with the same color state list; setImageIcon swaps only the image.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerLandmarkBinding
import vn.pelrevex.domain.models.landmark.LandmarkIcon

class MarkerLandmarkView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr)  {
	var binding: MapMarkerLandmarkBinding

	init {
		val inflater = LayoutInflater.from(context)
		binding = MapMarkerLandmarkBinding.inflate(inflater, this)
	}

	/**
	 * Does not touch the box or anchor tint, so those keep whatever updateUI last applied or the
	 * layout's own.
	 */
	fun setImageIcon(resource: Int) {
		binding.ivIcon.setImageResource(resource)
		binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
	}

	fun updateUI (
		icon: LandmarkIcon
	) {
		binding.ivIcon.setImageResource(icon.resourceId)
		binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))

		val tintList = ContextCompat.getColorStateList(context, icon.colorResourceId)
		binding.boxView.setBackgroundTintList(tintList)
		binding.anchorView.setBackgroundTintList(tintList)
	}
}
