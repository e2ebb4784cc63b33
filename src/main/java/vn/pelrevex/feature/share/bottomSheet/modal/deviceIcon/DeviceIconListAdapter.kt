/*
 * Lists device icons in a RecyclerView, diffing updates with DeviceIconDiffCallback and sending
 * taps to one optional listener. Each holder inflates view_adapter_device_icon_list, binds the
 * icon as the layout's viewModel variable, logs it, then sets the image from resourceSideId and
 * the label from name. The tap handler reads the bound item at click time, so a recycled holder
 * reports the icon it shows now.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceIconListBinding

class DeviceIconListAdapter : ListAdapter<DeviceIcon, DeviceIconListAdapter.ViewHolder>(
    DeviceIconDiffCallback()
) {

    /**
     * Null drops taps; because it is read on each tap, setListener may be called before or after
     * holders are created.
     */
    private var mClickListener: EventListener? = null

    interface EventListener {
        fun onItemClicked(item: DeviceIcon)
    }

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewAdapterDeviceIconListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
        }

        fun bind(item: DeviceIcon) {
            binding.apply {
                viewModel = item
                executePendingBindings()

                LogHelper.logDebug(this@ViewHolder::class.java, "bind device-icon for : $item")
                itemIcon.setImageResource(item.resourceSideId)
                itemName.text = item.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast holds only while this layout's generated binding is
        // ViewAdapterDeviceIconListBinding; any other layout would throw ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_device_icon_list,
            parent, false
        ) as ViewAdapterDeviceIconListBinding
        val context = parent.context
        return ViewHolder(binding, context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
