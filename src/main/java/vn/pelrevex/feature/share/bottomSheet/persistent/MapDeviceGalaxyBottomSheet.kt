/*
 * Shows one device's name, icon, status, speed or duration, update time, address and IO signals in
 * its own layout, and offers an action menu whose taps go to a registered listener. Construction
 * inflates the layout into this view, attaches the signal and action adapters, registers this view
 * for action clicks and sets placeholder text. updateUI refreshes every field except the address,
 * then rebuilds the menu from the device and the withTracking flag, so updateAddress must be
 * called on its own to show a location.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceGalaxyBinding

class MapDeviceGalaxyBottomSheet @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {
    /**
     * Public so hosts can reach child views; assigned once in init.
     */
    lateinit var binding: BottomSheetMapDeviceGalaxyBinding
    private lateinit var device: Device

    private var actionList = mutableListOf<DeviceActionType>()
    private var actionAdapter = DeviceActionListVerticalAdapter()

    private var signalList = listOf<DeviceIOSignal>()
    private var signalAdapter = DeviceIOSignalListAdapter()

    private var mListener: ActionListener? = null

    init {
        // The two-argument inflate places the layout's children directly inside this
        // ConstraintLayout.
        binding = BottomSheetMapDeviceGalaxyBinding.inflate(LayoutInflater.from(context), this)

        binding.ioSignalList.adapter = signalAdapter
        binding.ioSignalList.hasFixedSize()

        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)

        resetUI()
    }

    fun updateAddress(address: String?) {
        // A null address falls back to the same "-" placeholder used by resetUI.
        binding.deviceAddress.text = address ?: "-"
    }

    /**
     * withTracking defaults to false, so TRACKING is offered only when the caller passes true.
     */
    fun updateUI(item: Device, withTracking: Boolean = false) {
        device = item

        val sideIconRes = DeviceIconHelper.getSideIconResourceId(item)

        // One colour resource tints both the status and the duration text so they always match.
        val statusColorResId = DeviceHelper.getStatusColorResourceId(item)
        val statusStringResId = DeviceHelper.getStatusStringResourceId(item)

        val speedOrDurationContent = DeviceHelper.getSpeedOrDuration(context, item, 1)

        binding.deviceName.text = item.name ?: "-"

        binding.deviceIcon.setImageResource(sideIconRes)

        binding.deviceStatus.text = context.getString(statusStringResId)
        binding.deviceStatus.setTextColor(ContextCompat.getColor(context, statusColorResId))

        binding.deviceDuration.setTextColor(ContextCompat.getColor(context, statusColorResId))
        binding.deviceDuration.text = speedOrDurationContent

        binding.deviceTime.text = DeviceHelper.getUpdateDateTime(device)

        // The whole signal list is replaced on each update.
        signalList = item.getIOSignalList()
        signalAdapter.submitList(signalList)

        refreshActionList(item, withTracking)
    }

    private fun refreshActionList(item: Device, withTracking: Boolean) {
        // A new list is built each refresh, so the list previously submitted to the adapter is not
        // changed. Entries follow a fixed order: optional TRACKING, PLAYBACK, ROUTES, INFO, the
        // optional defence pair, optional SEND_COMMAND, then four fixed entries; with tracking,
        // defence and command permission all present the menu holds eleven entries.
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

        // Depends on no device value, so it is checked again on every refresh.
        if (PermissionHelper.canSendCommand()) {
            actionList.add(DeviceActionType.SEND_COMMAND)
        }

        actionList.add(DeviceActionType.DIRECTION)
        actionList.add(DeviceActionType.STREET_VIEW)
        actionList.add(DeviceActionType.CREATE_FENCE)
        actionList.add(DeviceActionType.NOTIFICATION)

        actionAdapter.submitList(actionList)
    }

    private fun resetUI() {
        binding.deviceName.text = "-"
        binding.deviceStatus.text = "-"
        // Duration starts empty rather than "-", unlike the other text fields.
        binding.deviceDuration.text = ""
        binding.deviceTime.text = "-"
        binding.deviceAddress.text = "-"
    }

    fun setClickListener(listener: ActionListener) {
        this.mListener = listener
    }

    /**
     * Taps that arrive before setClickListener is called are ignored.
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
