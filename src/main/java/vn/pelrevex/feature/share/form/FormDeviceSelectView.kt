/*
 * A form row whose button shows the selected device's icon and name, or a select-vehicle prompt
 * with a default navigation icon when nothing is selected. Pressing the button only notifies
 * DeviceSelectViewListener; the host chooses the device. The host then sets the selection through
 * one of two updateDevice overloads, and each redraws through updateUI.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.FormDeviceSelectViewBinding

class FormDeviceSelectView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormDeviceSelectViewBinding

    /**
     * Starts as null. Neither overload can set it back to null, so the prompt shows only until the
     * first valid selection.
     */
    private var selectedDevice: DeviceDetail? = null

    private var mListener: DeviceSelectViewListener? = null

    interface DeviceSelectViewListener {
        fun onDeviceSelectButtonPress()
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormDeviceSelectViewBinding.inflate(inflater, this)
        binding.btnSelect.setOnClickListener {
            mListener?.onDeviceSelectButtonPress()
        }
        updateUI()
    }

    fun setListener(listener: DeviceSelectViewListener) {
        mListener = listener
    }

    /**
     * The id must parse as an Int. For example, "42" creates DeviceDetail(id = 42) with the given
     * name, while "12a" parses to null. In that case the call is ignored, and the previous
     * selection and display stay as they are.
     */
    fun updateDevice(deviceId: String, deviceName: String) {
        val id = deviceId.toIntOrNull()
        if (id != null) {
            selectedDevice = DeviceDetail(
                id = id,
                name = deviceName
            )
            updateUI()
        }
    }

    fun updateDevice(device: DeviceDetail) {
        selectedDevice = device
        updateUI()
    }

    /**
     * Copied into a local so the null check smart-casts.
     */
    fun updateUI() {
        val device = selectedDevice
        if (device != null) {
            val sideIconResourceId = DeviceIconHelper.getSideIconResourceId(device)
            binding.deviceIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    sideIconResourceId
                )
            )
            // A device without a name shows "-".
            binding.btnSelect.text = device.name ?: "-"
        } else {
            binding.btnSelect.text = context.resources.getString(R.string.common_select_vehicle)
            binding.deviceIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.outline_navigation_24
                )
            )
        }
    }
}
