/*
 * Custom ConstraintLayout that forms a persistent bottom sheet for one playback point of a device.
 * Construction inflates the layout into this view, sets up a horizontal sensor list and clears the
 * basic info panel. Callers then push data through updateUI, updateAddress and updateDeviceIcon,
 * which mostly delegate to the basic info view. updateEmptyView swaps between the content and an
 * empty placeholder.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDevicePlaybackAdvancedBinding

class DevicePlaybackAdvancedBottomSheetView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewBottomSheetDevicePlaybackAdvancedBinding
    private var sensorListAdapter: DeviceItemSensorAdapter? = null
    private var playbackPoint: DevicePoint? = null
    init {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = ViewBottomSheetDevicePlaybackAdvancedBinding.inflate(LayoutInflater.from(context), this)
        LogHelper.logDebug(javaClass, "init bottomSheet")
        sensorListAdapter = DeviceItemSensorAdapter()
        val sensorListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.sensorList.layoutManager = sensorListLayoutManager
        binding.sensorList.adapter = sensorListAdapter
        // Starts the info panel blank until updateUI supplies a point.
        binding.basicInfoView.resetUI()
    }

    fun updateAddress(address: String?) {
        this.binding.basicInfoView.updateAddress(address)
    }

    fun resetUI() {
        binding.basicInfoView.resetUI()
    }

    fun updateDeviceIcon(item: Device) {
        this.binding.basicInfoView.updateDeviceIcon(item)
    }

    fun updateEmptyView(isEmpty: Boolean) {
        LogHelper.logDebug(javaClass, "updateEmptyView : $isEmpty");
        // The two views are always switched as a pair, so exactly one of content and placeholder
        // is visible.
        if (isEmpty) {
            binding.contentView.visibility = GONE
            binding.emptyView.visibility = VISIBLE
        } else {
            binding.contentView.visibility = VISIBLE
            binding.emptyView.visibility = GONE
        }
    }

    fun updateUI(item: DevicePoint, device: Device?, playbackDevice: PlaybackDevice?) {
        LogHelper.logDebug(javaClass, "updateUI for : $item")
        playbackPoint = item
        // The device is optional; with a null device, a null install signal is passed to the info
        // view.
        binding.basicInfoView.updateUI(item, device?.installSignal)

        // With no templates, or a null playback device, the sensor strip is hidden and the adapter
        // keeps its previous list.
        val sensorTemplateList = playbackDevice?.sensorTemplates ?: emptyList()
        if (sensorTemplateList.isNotEmpty()) {
            binding.sensorList.visibility = VISIBLE
            // The point builds its sensor rows from the playback device's templates.
            sensorListAdapter?.updateList(item.getSensorList(sensorTemplateList))
        } else {
            binding.sensorList.visibility = GONE
        }
    }
}
