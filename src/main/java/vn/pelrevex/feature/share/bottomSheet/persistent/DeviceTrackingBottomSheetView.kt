/*
 * Shows one device's name, side icon, status, speed or duration, update time, address and IO
 * signals, plus a list of defence actions whose taps go to a registered listener. Construction
 * inflates the layout into this view, attaches both list adapters, registers this view for action
 * clicks and fills the text fields with placeholders. Callers then push data through updateUI and,
 * separately, updateAddress, because updateUI never touches the address field.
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
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.ViewBottomSheetDeviceTrackingBinding

class DeviceTrackingBottomSheetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {
    /**
     * Assigned once in init; public so a host can reach the child views directly.
     */
    lateinit var binding: ViewBottomSheetDeviceTrackingBinding
    /**
     * Set on every updateUI call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var device: Device

    /**
     * Replaced with a fresh list on each refresh instead of being cleared, so a list already
     * handed to the adapter is not mutated afterwards.
     */
    private var actionList = mutableListOf<DeviceActionType>()
    private var actionAdapter = DeviceActionListVerticalAdapter()

    private var signalList = listOf<DeviceIOSignal>()
    private var signalAdapter = DeviceIOSignalListAdapter()

    private var mListener: ActionListener? = null

    init {
        // The two-argument inflate attaches the layout's children straight into this
        // ConstraintLayout.
        binding = ViewBottomSheetDeviceTrackingBinding.inflate(LayoutInflater.from(context), this)

        binding.ioSignalList.adapter = signalAdapter
        binding.ioSignalList.hasFixedSize()

        binding.actionList.adapter = actionAdapter
        binding.actionList.hasFixedSize()
        actionAdapter.setListener(this)

        // Placeholders stay visible until the first updateUI and updateAddress calls.
        resetUI()
    }

    fun updateAddress(address: String?) {
        // A null address shows the same "-" placeholder that resetUI sets.
        binding.deviceAddress.text = address ?: "-"
    }

    fun updateUI(item: Device) {
        device = item

        val sideIconRes = DeviceIconHelper.getSideIconResourceId(item)

        // This one colour resource tints both the status and the duration text.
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

        // The whole signal list is replaced on each update, not merged with the previous one.
        signalList = item.getIOSignalList()
        signalAdapter.submitList(signalList)

        refreshActionList(item)
    }

    private fun refreshActionList(item: Device) {
        // A null defence value becomes -1 and so counts as absent; for example defence 0 yields
        // the two defence actions, while null or -3 yields an empty action list.
        val isHasCT = (item.defence ?: -1) >= 0

        actionList = mutableListOf()

        if (isHasCT) {
            actionList.add(DeviceActionType.TURN_ON_DEFENCE)
            actionList.add(DeviceActionType.TURN_OFF_DEFENCE)
        }

        actionAdapter.submitList(actionList)
    }

    private fun resetUI() {
        binding.deviceName.text = "-"
        binding.deviceStatus.text = "-"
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
