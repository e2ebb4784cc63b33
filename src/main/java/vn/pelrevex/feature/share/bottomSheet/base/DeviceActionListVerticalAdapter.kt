/*
 * Shows DeviceActionType values as action buttons using the view_device_action_list_galaxy layout,
 * and reports taps to one optional listener. Items arrive through submitList and are diffed by
 * DeviceActionTypeDiffCallback. onBindViewHolder passes the item at each position to bind, which
 * sets the layout's viewModel and then takes the icon and label resource ids from
 * DeviceActionHelper. mClickListener is read on each tap, so a listener set later, or cleared with
 * null, takes effect for rows already on screen.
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
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListGalaxyBinding

class DeviceActionListVerticalAdapter :
    ListAdapter<DeviceActionType, DeviceActionListVerticalAdapter.ViewHolder>(DeviceActionTypeDiffCallback()) {

    private var mClickListener: ItemClickListener<DeviceActionType>? = null

    inner class ViewHolder(
        private val binding: ViewDeviceActionListGalaxyBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener {
                // The item is taken from the binding when tapped, not when the holder was built,
                // so a recycled holder reports the item it currently shows.
                binding.viewModel?.let { deviceActionType ->
                    mClickListener?.onItemClicked(deviceActionType)
                }
            }
        }

        fun bind(item: DeviceActionType) {
            // Set the ViewModel to the binding
            binding.viewModel = item
            binding.executePendingBindings()

            // Get icon and title for the device action type
            val iconResId = DeviceActionHelper.getDrawableResourceId(item)
            val titleResId = DeviceActionHelper.getTitleResourceId(item)

            // Set icon and title to the action button
            val icon = ContextCompat.getDrawable(context, iconResId)
            binding.actionButton.icon = icon
            // getString throws Resources.NotFoundException if titleResId names no string resource,
            // so the helper must return a valid string id for every type passed in.
            binding.actionButton.text = context.resources.getString(titleResId)
        }
    }

    fun setListener(itemClickListener: ItemClickListener<DeviceActionType>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceActionListGalaxyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_action_list_galaxy,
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
