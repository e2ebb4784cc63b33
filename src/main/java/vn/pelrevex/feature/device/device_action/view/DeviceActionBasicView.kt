/*
 * Shows a device's IMEI and SIM number in a compact view and passes taps on its inner content area
 * to a plain Kotlin callback. The layout is inflated once when the view is built, and updateUI can
 * be called again whenever the device changes.
 */
package vn.pelrevex.feature.device.device_action.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.databinding.ViewDeviceActionBasicBinding

class DeviceActionBasicView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

    ) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflates the layout straight into this LinearLayout, so the view's children all come from
     * this binding.
     */
    var binding: ViewDeviceActionBasicBinding =
        ViewDeviceActionBasicBinding.inflate(LayoutInflater.from(context), this)

    fun updateUI(device: Device) {
        // A null IMEI or SIM number is shown as empty text.
        binding.tvImei.text = device.imei ?: ""
        binding.tvSimNumber.text = device.simno ?: ""
    }

    /**
     * This overload takes a lambda and attaches it to the inner contentView, not to this root
     * view.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback.invoke()
        }
    }
}
