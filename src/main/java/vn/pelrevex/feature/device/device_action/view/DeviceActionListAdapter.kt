/*
 * Shows a list of device actions, each with a title and an icon looked up from its action type.
 * The list diffs its items and reports taps and long presses to an ItemClickListener. The listener
 * is read when the tap happens, not when the row is built, so setListener can be called before or
 * after rows exist.
 */
package vn.pelrevex.feature.device.device_action.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceActionBinding

/**
 * Content is supplied through ListAdapter.submitList, and DeviceActionListDiffCallback decides
 * which rows change.
 */
class DeviceActionListAdapter(): ListAdapter<DeviceActionType, DeviceActionListAdapter.ViewHolder>(DeviceActionListDiffCallback()) {
    private var mClickListener: ItemClickListener<DeviceActionType>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceActionType>?) {
        mClickListener = itemClickListener
    }

    /**
     * Inner class so the click handlers can reach the adapter's mClickListener.
     */
    inner class ViewHolder(
        private val binding: ViewItemDeviceActionBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The item comes from the binding's viewModel when the tap happens, so a recycled row
            // reports the item it currently shows; a tap before the first bind does nothing.
            binding.setClickListener {
                val item = binding.viewModel
                item?.run {
                    mClickListener?.onItemClicked(this)
                }
            }
            binding.setLongClickListener {
                val item = binding.viewModel
                item?.run {
                    mClickListener?.onLongItemClicked(this)
                }
                // Returning true consumes the long press, so no ordinary click is sent after it.
                true
            }
        }

        fun bind(item: DeviceActionType) {

            binding.apply {
                viewModel = item
                // Applies the pending data-binding values now, before the title and icon below are
                // set by hand.
                executePendingBindings()

                // Both resource ids come from DeviceActionHelper for the action type, then are
                // resolved against the holder's context.
                val titleId = DeviceActionHelper.getTitleResourceId(item)
                val resourceId = DeviceActionHelper.getDrawableResourceId(item)
                val drawable = ContextCompat.getDrawable(context, resourceId)
                binding.tvActionName.text = context.resources.getString(titleId)
                binding.ivActionIcon.setImageDrawable(drawable)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_item_device_action,
            parent, false
        ) as ViewItemDeviceActionBinding
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
