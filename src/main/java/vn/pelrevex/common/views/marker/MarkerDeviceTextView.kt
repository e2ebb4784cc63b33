/*
 * Inflates the device-text marker layout into this LinearLayout in the constructor and exposes the
 * binding, so callers can change the marker's text view through updateText or directly.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapMarkerDeviceTextBinding

class MarkerDeviceTextView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	var binding: MapMarkerDeviceTextBinding

	init {
		val inflater = LayoutInflater.from(context)
		binding = MapMarkerDeviceTextBinding.inflate(inflater, this)
	}

	fun updateText(text: String) {
		binding.markerText.text = text
	}
}
