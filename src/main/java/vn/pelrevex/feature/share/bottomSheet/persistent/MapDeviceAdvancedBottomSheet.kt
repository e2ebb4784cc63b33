/*
 * Shows a device in a bottom sheet by handing its details and address to the nested
 * deviceRealTimeInfoView, while building its own menu of actions whose taps go to a registered
 * listener. Each updateUI call rebuilds the menu from the device and the withTracking flag;
 * updateAddress touches only the nested view.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceAdvancedBinding

class MapDeviceAdvancedBottomSheet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {
    lateinit var binding: BottomSheetMapDeviceAdvancedBinding
    private lateinit var device: Device

    private var actionList = mutableListOf<DeviceActionType>()
    private var actionAdapter = DeviceActionListVerticalAdapter()

    private var mListener: ActionListener? = null

    init {
        binding = BottomSheetMapDeviceAdvancedBinding.inflate(LayoutInflater.from(context), this)

        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)

        // Clears the nested view's fields to their placeholders before any device arrives.
        binding.deviceRealTimeInfoView.resetUI()
    }

    fun updateAddress(address: String?) {
        binding.deviceRealTimeInfoView.updateAddress(address)
    }

    /**
     * withTracking defaults to false, so TRACKING appears only when a caller passes true.
     */
    fun updateUI(item: Device, withTracking: Boolean = false) {
        device = item

        binding.deviceRealTimeInfoView.updateUI(item)

        refreshActionList(item, withTracking)
    }

    private fun refreshActionList(item: Device, withTracking: Boolean) {
        // Order is fixed: optional TRACKING, the three base entries, the optional defence pair,
        // optional SEND_COMMAND, then four entries that are always added. For example,
        // withTracking false, a defence-capable device and no command permission give nine
        // entries, PLAYBACK through NOTIFICATION; the list never has fewer than seven.
        actionList = if (withTracking) {
            mutableListOf(
                DeviceActionType.TRACKING,
                DeviceActionType.PLAYBACK,
                DeviceActionType.ROUTES,
                DeviceActionType.INFO
            )
        } else {
            mutableListOf(
                DeviceActionType.PLAYBACK,
                DeviceActionType.ROUTES,
                DeviceActionType.INFO
            )
        }

        if (item.hasDefenceFeature()) {
            actionList.add(DeviceActionType.TURN_ON_DEFENCE)
            actionList.add(DeviceActionType.TURN_OFF_DEFENCE)
        }

        // The permission check takes no device argument, so it is evaluated again on every refresh
        // whatever the device.
        if (PermissionHelper.canSendCommand()) {
            actionList.add(DeviceActionType.SEND_COMMAND)
        }

        actionList.add(DeviceActionType.DIRECTION)
        actionList.add(DeviceActionType.STREET_VIEW)
        actionList.add(DeviceActionType.CREATE_FENCE)
        actionList.add(DeviceActionType.NOTIFICATION)

        actionAdapter.submitList(actionList)
    }
    
    fun setClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * Ignored when no listener has been set.
     */
    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)
    }
}
