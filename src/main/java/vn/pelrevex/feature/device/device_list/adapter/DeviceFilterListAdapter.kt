/*
 * Shows device status filters as chips, each labelled with a localized status name and a count.
 * The selected chip is drawn in the active color. The caller replaces the whole list through
 * updateList, which redraws every row, and learns of taps through EventListener.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.models.device.DeviceFilterItem
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceFilterItemBinding

class DeviceFilterListAdapter : RecyclerView.Adapter<DeviceFilterListAdapter.ViewHolder>() {
    /**
     * Assigning this directly does not notify the adapter; updateList does.
     */
    var items: List<DeviceFilterItem> = listOf()
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<DeviceFilterItem>) {
        items = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDeviceFilterItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                val item = binding.viewModel
                item?.run {
                    // Passes the holder's position at the time of the tap together with the bound
                    // item.
                    mClickListener?.onFilterItemClick(this, adapterPosition)
                }
            }
        }

        fun bind(item: DeviceFilterItem) {

            binding.apply {
                viewModel = item
                executePendingBindings()

                val title = item.statusFilter.getLocalizedName(context)

                // Label is the status name, a dash and the count; for a title "X" and totalItems
                // 12 this gives "X - 12".
                binding.title.text = String.format("%s - %s", title, item.totalItems)

                val colorGreen = ContextCompat.getColor(context, R.color.common_active)
                val colorOld = ContextCompat.getColor(context, R.color.transparent)
                val textColorOld = ContextCompat.getColor(context, R.color.color_gray_dark)
                val colorOldDark = ContextCompat.getColor(context, R.color.color_gray_light)

                // Each branch sets the stroke, background and text color, so a recycled row keeps
                // nothing from its last item. Selected means a green stroke and fill with white
                // text; otherwise a light gray stroke over a transparent fill with dark gray text.
                if(item.isSelected){
                    binding.cardView.strokeColor = colorGreen
                    binding.cardView.setCardBackgroundColor(colorGreen)
                    binding.title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                }else{
                    binding.cardView.strokeColor = colorOldDark
                    binding.cardView.setCardBackgroundColor(colorOld)
                    binding.title.setTextColor(textColorOld)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.view_adapter_device_filter_item,
            parent, false
        ) as ViewAdapterDeviceFilterItemBinding
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reads the backing list directly, so a position outside items throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): DeviceFilterItem {
        return items[position]
    }
    
    interface EventListener {
        fun onFilterItemClick(filter: DeviceFilterItem, position: Int)
    }
}
