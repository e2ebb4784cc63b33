/*
 * Shows DeviceAction items as action buttons in a RecyclerView and reports taps to one optional
 * listener. Each item carries its own imageResourceId and nameResourceId, and bind uses them
 * directly for the button's icon and label after setting the layout's viewModel. Lists arrive
 * through submitList and are diffed by DeviceActionDiffCallback. mClickListener is read at tap
 * time, so setListener can change or clear it while rows are shown.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceAction
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListSmartBinding

class DeviceActionListSmartAdapter :
    ListAdapter<DeviceAction, DeviceActionListSmartAdapter.ViewHolder>(DeviceActionDiffCallback()) {

    private var mClickListener: ItemClickListener<DeviceAction>? = null

    inner class ViewHolder(
        private val binding: ViewDeviceActionListSmartBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener {
                // Reads the holder's current viewModel rather than a captured item, since the same
                // holder is rebound to other positions as the list scrolls; a null listener drops
                // the tap.
                binding.viewModel?.let { deviceAction ->
                    mClickListener?.onItemClicked(deviceAction)
                }
            }
        }

        fun bind(item: DeviceAction) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Get icon and name for the device action
            val iconResId = item.imageResourceId
            val nameResId = item.nameResourceId

            // Set icon and name to the action button
            val icon = ContextCompat.getDrawable(context, iconResId)
            binding.actionButton.icon = icon
            binding.actionButton.text = context.resources.getString(nameResId)
        }
    }

    fun setListener(itemClickListener: ItemClickListener<DeviceAction>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself when it lays it
        // out.
        val binding: ViewDeviceActionListSmartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_action_list_smart,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
