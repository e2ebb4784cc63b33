/*
 * Shows DeviceActionType values as action buttons in a RecyclerView and reports taps to one
 * optional listener. Lists come in through ListAdapter's submitList and are diffed by
 * DeviceActionTypeDiffCallback. bind sets the layout's viewModel, then fills the button's icon and
 * label from the resource ids DeviceActionHelper returns for that value. A tap reads
 * mClickListener only when it happens, so setListener may be called before or after rows exist,
 * and taps made while it is null are dropped.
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
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListAdvancedBinding

class DeviceActionListAdvancedAdapter :
    ListAdapter<DeviceActionType, DeviceActionListAdvancedAdapter.ViewHolder>(DeviceActionTypeDiffCallback()) {

    private var mClickListener: ItemClickListener<DeviceActionType>? = null

    inner class ViewHolder(
        private val binding: ViewDeviceActionListAdvancedBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder. Holders are recycled across positions, so the item is read from
            // binding.viewModel at tap time and is whatever bind last assigned.
            binding.setClickListener {
                binding.viewModel?.let { deviceActionType ->
                    mClickListener?.onItemClicked(deviceActionType)
                }
            }
        }

        fun bind(item: DeviceActionType) {
            binding.viewModel = item
            // Runs pending layout expressions now, so they are applied before the icon and text
            // below are set, not after them.
            binding.executePendingBindings()

            // Get icon and title for the device action type
            val iconResId = DeviceActionHelper.getDrawableResourceId(item)
            val titleResId = DeviceActionHelper.getTitleResourceId(item)

            // Set icon and title to the action button
            val icon = ContextCompat.getDrawable(context, iconResId)
            binding.actionButton.icon = icon
            binding.actionButton.text = context.resources.getString(titleResId)
        }
    }

    fun setListener(itemClickListener: ItemClickListener<DeviceActionType>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceActionListAdvancedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_action_list_advanced,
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
