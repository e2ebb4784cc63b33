/*
 * Inflates the label marker layout into this LinearLayout and lets callers replace its title text
 * through setTitle or the exposed binding.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapMarkerLabelBinding

class MarkerLabelView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	var binding: MapMarkerLabelBinding

	init {
		val inflater = LayoutInflater.from(context)
		binding = MapMarkerLabelBinding.inflate(inflater, this)
	}

	fun setTitle(title: String) {
		binding.titleText.text = title
	}
}
