/*
 * Info panel for one playback point of a device: speed, distance, time, address, I/O signal list
 * and an optional driver row. init attaches a DeviceIOSignalListAdapter to the signal list and
 * shows "-" placeholders. updateUI fills the point data, while the address and the icon are set by
 * separate calls, so they can change at different times.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceInstalledSignal
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.ViewDevicePlaybackBasicInfoBinding

class DevicePlaybackBasicInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDevicePlaybackBasicInfoBinding

    private lateinit var signalList: List<DeviceIOSignal>;
    private lateinit var signalAdapter: DeviceIOSignalListAdapter;

    init {
        binding = ViewDevicePlaybackBasicInfoBinding.inflate(LayoutInflater.from(context), this)
        signalList = emptyList();
        signalAdapter = DeviceIOSignalListAdapter()
        binding.signalStatusList.adapter = signalAdapter
        binding.signalStatusList.hasFixedSize()
        resetUI();
    }

    fun resetUI(){
        binding.deviceSpeed.text = "-";
        binding.deviceDistance.text = "-";
        binding.deviceTime.text = "-";
        binding.deviceAddress.text = "-";
    }

    fun updateAddress(address: String?){
        binding.deviceAddress.text = address ?: "-";
    }

    fun updateDeviceIcon(item: Device) {
        val deviceIcon = DeviceIconHelper.getSideIconResourceId(item);
        binding.deviceIcon.setImageResource(deviceIcon);
    }

    fun updateUI(item: DevicePoint, installedSignal: DeviceInstalledSignal?) {
        // A null distance or speed counts as 0.0, so a point without data shows "0 km" and "0
        // km/h" instead of "-".
        val distance = item.distance ?: 0.0;
        val currentSpeed = item.speed ?: 0.0;

        // Speed text rounded to a whole number; for example, 42.6 gives "43 km/h".
        val distanceString = "${currentSpeed.roundToInt()} km/h";
        // Builds the signal rows from the point together with the installed-signal info, which may
        // be null.
        signalList = item.getAllSignalList(installedSignal);

        // Distance
        if (distance >= 0.0){
            val formatter: DecimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US));
            binding.deviceDistance.text = "%s km".format(formatter.format(distance));
        } else {
            binding.deviceDistance.text = "-";
        }

        binding.deviceSpeed.text = distanceString;
        binding.deviceTime.text = DeviceHelper.getDateTime(item);
        signalAdapter.submitList(signalList);


        // Driver
        val hasDriver = installedSignal?.rfid ?: false;
        binding.driverInfo.visibility = if (hasDriver){
            VISIBLE;
        } else {
            GONE;
        }
        binding.driverName.text = item.driverName;
    }
}
