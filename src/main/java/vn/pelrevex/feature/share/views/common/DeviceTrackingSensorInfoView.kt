/*
 * Shows a device's sensors as a horizontal list, built either from a live Device or from a
 * playback DevicePoint together with the sensor details that list needs. Both updateUI overloads
 * make the list visible and hand the built list to the single adapter created in init. Whichever
 * overload was called last decides what is shown.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.sensor.SensorDetail
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter
import vn.pelrevex.feature.share.databinding.ViewDeviceTrackingSensorInfoBinding

class DeviceTrackingSensorInfoView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewDeviceTrackingSensorInfoBinding
    /**
     * Created in init and never replaced, so both overloads write to the same adapter.
     */
    private var sensorListAdapter: DeviceItemSensorAdapter? = null

    init {
        binding = ViewDeviceTrackingSensorInfoBinding.inflate(LayoutInflater.from(context), this)

        sensorListAdapter = DeviceItemSensorAdapter()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sensorList.layoutManager = layoutManager
        binding.sensorList.adapter = sensorListAdapter
    }

    fun updateUI(item: Device) {
        binding.sensorList.visibility = View.VISIBLE
        sensorListAdapter?.updateList(item.getSensorList())
    }

    /**
     * Playback points need the separate sensor details list, which is passed through unchanged to
     * build the entries.
     */
    fun updateUI(item: DevicePoint, sensorDetails: List<SensorDetail>) {
        binding.sensorList.visibility = View.VISIBLE
        sensorListAdapter?.updateList(item.getSensorList(sensorDetails))
    }
}
