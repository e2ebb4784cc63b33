/*
 * Shows a fuel decrease as text: updateUI formats the absolute value of the change's total offset
 * with at most one decimal digit and writes it after a fixed minus prefix into the inflated
 * binding's label.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.text.DecimalFormat
import kotlin.math.abs

import vn.pelrevex.common.databinding.MapMarkerFuelChangeDecreaseBinding
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

class MarkerFuelChangeDecreaseView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	var binding: MapMarkerFuelChangeDecreaseBinding

	init {
		val inflater = LayoutInflater.from(context)
		binding = MapMarkerFuelChangeDecreaseBinding.inflate(inflater, this)
	}

	fun updateUI(change: FuelChange) {
		val decimalFormat = DecimalFormat("#.#")
		// abs drops the offset's own sign so only the prefix shows one; a null offset prints "0",
		// and 12.34 prints "12.3".
		val formattedVolume = decimalFormat.format(change.totalOffset?.let { abs(it) } ?: 0)
		binding.changedVolume.text = String.format("- %s", formattedVolume.toString())
	}
}
