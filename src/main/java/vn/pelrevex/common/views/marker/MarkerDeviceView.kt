/*
 * Draws a device marker as two stacked image views from the inflated binding: a background layer
 * always tinted with the dark color and a foreground layer tinted with a status or caller-chosen
 * color. One overload derives icon and color from a Device and falls back to defaults on null; the
 * other takes them explicitly and also rotates both layers.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerDeviceBinding
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon

class MarkerDeviceView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	var binding: MapMarkerDeviceBinding

	init {
		val inflater = LayoutInflater.from(context)
		binding = MapMarkerDeviceBinding.inflate(inflater, this)
	}

	/**
	 * Leaves rotation as it was, so a rotation set earlier by the other overload stays on both
	 * views.
	 */
	fun updateUI(device: Device?) {
		val statusColor = device?.let { DeviceHelper.getStatusColorResourceId(it) } ?: R.color.colorCarStop
		val icon = device?.let { DeviceIconHelper.getDeviceIcon(it) } ?: DeviceIconHelper.defaultIcon
		binding.markerIconBackground.setImageResource(icon.resourceTopFillId)
		binding.markerIconBackground.setColorFilter(ContextCompat.getColor(context, R.color.colorDark))
		binding.markerIcon.setImageResource(icon.resourceTopId)
		binding.markerIcon.setColorFilter(ContextCompat.getColor(context, statusColor))
	}

	/**
	 * colorId is a color resource id resolved through ContextCompat.getColor, not a packed color
	 * value; the same rotation goes to both layers so they stay aligned.
	 */
	fun updateUI(icon: DeviceIcon, colorId: Int, rotation: Float) {
		binding.markerIconBackground.setImageResource(icon.resourceTopFillId)
		binding.markerIconBackground.setColorFilter(ContextCompat.getColor(context, R.color.colorDark))
		binding.markerIcon.setImageResource(icon.resourceTopId)
		binding.markerIcon.setColorFilter(ContextCompat.getColor(context, colorId))
		binding.markerIconBackground.rotation = rotation
		binding.markerIcon.rotation = rotation
	}
}
