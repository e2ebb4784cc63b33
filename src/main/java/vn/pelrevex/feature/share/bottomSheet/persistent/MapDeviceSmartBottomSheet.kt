/*
 * Shows one device's summary (icon, name, status, speed or duration, update time and address), its
 * IO signals and a vertical list of actions, inside a single ConstraintLayout panel. Construction
 * inflates the layout, attaches both list adapters, makes this view the action adapter's click
 * listener and fills text placeholders. Callers then push data through updateUI for the device and
 * through updateAddress for its address, as two separate calls. Each updateUI rebuilds the action
 * list from the device's features and the current permission. A tapped action is passed to the
 * ActionListener registered with setClickListener.
 */
package vn.pelrevex.feature.share.bottomSheet.persistent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.permission.GpsPermission
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.feature.share.bottomSheet.base.DeviceActionListVerticalAdapter
import vn.pelrevex.feature.share.bottomSheet.base.DeviceIOSignalListAdapter
import vn.pelrevex.feature.share.databinding.BottomSheetMapDeviceSmartBinding

class MapDeviceSmartBottomSheet(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ItemClickListener<DeviceActionType> {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * The two-argument inflate attaches the layout's views to this ConstraintLayout. The binding
     * is public, so callers can reach the inner views directly.
     */
    lateinit var binding: BottomSheetMapDeviceSmartBinding
    /**
     * Holds the last device passed to updateUI and stays null until the first call.
     */
    private var device: Device? = null
    private var mListener: ActionListener? = null

    private var actionList = mutableListOf<DeviceActionType>()
    private var actionAdapter: DeviceActionListVerticalAdapter

    private var signalList = listOf<DeviceIOSignal>()
    private var signalAdapter: DeviceIOSignalListAdapter

    interface ActionListener {
        fun onDeviceActionSelected(action: DeviceActionType)
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = BottomSheetMapDeviceSmartBinding.inflate(inflater, this)
        signalAdapter = DeviceIOSignalListAdapter()
        binding.ioSignalList.apply {
            adapter = signalAdapter
            hasFixedSize()
        }

        actionAdapter = DeviceActionListVerticalAdapter()
        binding.actionList.apply {
            adapter = actionAdapter
            hasFixedSize()
        }
        // With this view registered, onItemClicked can relay taps to mListener. The listener is
        // read only at tap time, so setClickListener may be called before or after this.
        actionAdapter.setListener(this)

        // Fills only the text fields. Nothing is submitted to either adapter until updateUI runs,
        // and the icon keeps whatever the layout defines.
        resetUI()
    }

    /**
     * updateUI never touches the address, so the previous device's address stays on screen until
     * this is called again. A null address shows "-".
     */
    fun updateAddress(address: String?) {
        binding.deviceAddress.text = address ?: "-"
    }

    fun updateUI(item: Device) {
        device = item
        val iconResourceId = DeviceIconHelper.getSideIconResourceId(item)
        val colorResourceId = DeviceHelper.getStatusColorResourceId(item)
        val statusString = DeviceHelper.getStatusStringResourceId(item)
        val durationString = DeviceHelper.getSpeedOrDuration(context, item, 1)

        binding.deviceName.text = item.name ?: "-"
        binding.deviceIcon.setImageResource(iconResourceId)
        binding.deviceStatus.text = context.getString(statusString)
        // Status and duration are drawn in the same status-dependent color.
        binding.deviceStatus.setTextColor(ContextCompat.getColor(context, colorResourceId))
        binding.deviceDuration.setTextColor(ContextCompat.getColor(context, colorResourceId))
        binding.deviceDuration.text = durationString
        binding.deviceTime.text = DeviceHelper.getUpdateDateTime(device)

        signalList = item.getIOSignalList()
        signalAdapter.submitList(signalList)

        refreshActionList(item)
    }

    /**
     * Action order is fixed: basic actions, then the defence on/off pair, then SEND_COMMAND, then
     * DIRECTION, STREET_VIEW and CREATE_FENCE. For a device with the defence feature whose user
     * lacks the command permission, the list ends with TURN_ON_DEFENCE, TURN_OFF_DEFENCE,
     * DIRECTION, STREET_VIEW, CREATE_FENCE.
     */
    private fun refreshActionList(item: Device) {
        actionList = DeviceActionHelper.getBasicDeviceActions()
        if (item.hasDefenceFeature()) {
            actionList.add(DeviceActionType.TURN_ON_DEFENCE)
            actionList.add(DeviceActionType.TURN_OFF_DEFENCE)
        }
        // The permission is checked on every refresh, so a change in role takes effect on the next
        // updateUI.
        if (PermissionHelper.hasPermission(GpsPermission.role_device_action_command)) {
            actionList.add(DeviceActionType.SEND_COMMAND)
        }
        actionList.add(DeviceActionType.DIRECTION)
        actionList.add(DeviceActionType.STREET_VIEW)
        actionList.add(DeviceActionType.CREATE_FENCE)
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
     * The tap is dropped when no ActionListener has been set.
     */
    override fun onItemClicked(item: DeviceActionType) {
        mListener?.onDeviceActionSelected(item)
    }

    override fun onLongItemClicked(item: DeviceActionType) {
    }

}
