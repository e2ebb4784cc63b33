/*
 * Info panel for the live state of a tracked device: name, side icon, status, speed-or-duration
 * text, update time, address and I/O signal list. init attaches a DeviceIOSignalListAdapter and
 * shows placeholders. updateUI fills everything except the address from one Device, and
 * updateAddress sets the address on its own.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingBasicInfoBinding

class DeviceTrackingBasicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDeviceTrackingBasicInfoBinding

    private lateinit var signalList: List<DeviceIOSignal>;
    private lateinit var signalAdapter: DeviceIOSignalListAdapter;

    init {
        binding = ViewDeviceTrackingBasicInfoBinding.inflate(LayoutInflater.from(context), this)
        signalList = emptyList();
        signalAdapter = DeviceIOSignalListAdapter()
        binding.ioSignalList.adapter = signalAdapter
        binding.ioSignalList.hasFixedSize()
        resetUI();
    }

    fun resetUI(){
        binding.deviceName.text = "-";
        binding.deviceStatus.text = "-";
        // Duration starts empty instead of "-", so no placeholder appears beside the status.
        binding.deviceDuration.text = "";
        binding.deviceTime.text = "-";
        binding.deviceAddress.text = "-";
    }

    fun updateAddress(address: String?){
        binding.deviceAddress.text = address ?: "-";
    }

    fun updateUI(item: Device) {
        // The icon, status color and status text come from the helpers as resource ids and are
        // resolved here against the view's context.
        val deviceIcon = DeviceIconHelper.getSideIconResourceId(item);
        val deviceStatusColor = DeviceHelper.getStatusColorResourceId(item);
        val deviceStatusString = DeviceHelper.getStatusStringResourceId(item);
        val durationString = DeviceHelper.getSpeedOrDuration(context, item, 1)

        binding.deviceName.text = item.name ?: "-";
        binding.deviceIcon.setImageResource(deviceIcon);
        binding.deviceStatus.text = context.getString(deviceStatusString);
        // The same status color goes on both the status label and the duration text, so the two
        // always match.
        binding.deviceStatus.setTextColor(ContextCompat.getColor(context, deviceStatusColor))
        binding.deviceDuration.setTextColor(ContextCompat.getColor(context, deviceStatusColor))
        binding.deviceDuration.text = durationString;
        binding.deviceTime.text = DeviceHelper.getUpdateDateTime(item);
        // Signal rows come from the device alone and replace the adapter's previous list.
        signalList = item.getIOSignalList();
        signalAdapter.submitList(signalList);
    }
}
