/*
 * Custom ConstraintLayout forming a persistent bottom sheet with live tracking details for one
 * device: basic info, sensors, driver, today's distance and recent photos. updateUI decides which
 * optional sections and their dividers appear, based on what the device reports. updateAddress,
 * updateTodayDistance and updateLastPhotos each refresh a single section. The view implements the
 * action-item and last-photo callbacks and relays action picks and photo taps to the one
 * ActionListener stored by setClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDeviceTrackingAdvancedBinding
import vn.pelrevex.feature.share.views.common.DeviceTrackingLastPhotoView

class DeviceTrackingAdvancedBottomSheetView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType>,
    DeviceTrackingLastPhotoView.LastPhotoViewListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewBottomSheetDeviceTrackingAdvancedBinding
    /**
     * Only one listener is kept: a later setClickListener call replaces it, and events arriving
     * before the first call are dropped.
     */
    private var mListener: ActionListener? = null
    private var actionList: ArrayList<DeviceActionType>? = null
    private var actionAdapter: DeviceActionListVerticalAdapter? = null
    /**
     * Last device passed to updateUI.
     */
    private var device: Device? = null

    init {
        binding =
            ViewBottomSheetDeviceTrackingAdvancedBinding.inflate(LayoutInflater.from(context), this)
        actionList = ArrayList()
        actionAdapter = DeviceActionListVerticalAdapter()
        LogHelper.logDebug(javaClass, "init bottomSheet")
        binding.basicInfoView.resetUI()
        binding.todayDistanceView.resetUI()
        // Registers this view so that photo taps in the last-photo view reach onClickPhoto.
        binding.lastPhotoView.setListener(this)
    }

    fun updateAddress(address: String?) {
        this.binding.basicInfoView.updateAddress(address)
    }

    fun updateUI(item: Device) {
        device = item
        binding.basicInfoView.updateUI(item)
        // Each optional section is shown or hidden together with its divider, so a hidden section
        // leaves no stray separator.
        if (item.hasSensors()) {
            binding.sensorInfoViewDivider.visibility = VISIBLE
            binding.sensorInfoView.visibility = VISIBLE
            binding.sensorInfoView.updateUI(item)
        } else {
            binding.sensorInfoViewDivider.visibility = GONE
            binding.sensorInfoView.visibility = GONE
        }

        if (item.hasDriverInfo()) {
            binding.driverInfoViewDivider.visibility = VISIBLE
            binding.driverInfoView.visibility = VISIBLE
            updateDriverInfoView(item)
        } else {
            binding.driverInfoViewDivider.visibility = GONE
            binding.driverInfoView.visibility = GONE
        }

        if (item.hasCameras()) {
            binding.lastPhotoViewDivider.visibility = VISIBLE
            binding.lastPhotoView.visibility = VISIBLE
        } else {
            binding.lastPhotoViewDivider.visibility = GONE
            binding.lastPhotoView.visibility = GONE
        }

    }

    private fun updateDriverInfoView(device: Device) {
        // Tries driverInfo first and uses driver as the fallback; when both are null, the driver
        // panel is left unchanged.
        device.driverInfo?.let { driverInfo ->
            binding.driverInfoView.updateDriverRfid(driverInfo)
        } ?: device.driver?.let { driverInfo ->
            binding.driverInfoView.updateDriver(driverInfo)
        }
    }

    fun updateTodayDistance(distance: TodayDistance?, isShow: Boolean = true) {
        LogHelper.logDebug(javaClass, "updateTodayDistance: $distance")
        // The section is updated even when hidden, so its content is current if a later call shows
        // it; a null distance is passed on as is.
        binding.todayDistanceView.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.todayDistanceView.updateUI(distance)
    }

    fun updateLastPhotos(photos: List<TrackingPhoto>) {
        this.binding.lastPhotoView.updateUI(photos)
    }

    fun setClickListener(listener: ActionListener) {
        mListener = listener
    }

    /**
     * Relays the picked action; nothing happens before setClickListener is called.
     */
    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
        // do nothing
    }

    /**
     * Implemented by the host to receive action picks and photo taps from this sheet.
     */
    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType?)
        fun onPhotoSelected(index: Int)
    }

    override fun onClickPhoto(position: Int) {
        // The photo's position is passed on unchanged as its index.
        mListener?.onPhotoSelected(position)
    }

    override fun onRefreshPhotoButtonTapped() {
    }
}
