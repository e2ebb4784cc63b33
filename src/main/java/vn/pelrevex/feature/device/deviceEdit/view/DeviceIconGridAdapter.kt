/*
 * Shows DeviceIcon items in a RecyclerView grid through data binding, tinting each icon by whether
 * it is selected. ListAdapter uses DeviceIconDiffCallback to work out which rows change when a new
 * list is submitted. Each ViewHolder installs its click handler once and reads the bound item and
 * mClickListener only when a click happens. Because of that, setListener may be called before or
 * after holders exist.
 */
package vn.pelrevex.feature.device.deviceEdit.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceIconGridBinding

class DeviceIconGridAdapter : ListAdapter<DeviceIcon, DeviceIconGridAdapter.ViewHolder>(DeviceIconDiffCallback()) {

    /**
     * Stays null until setListener is called, and clicks are silently dropped while it is null.
     */
    private var mClickListener: ItemClickListener<DeviceIcon>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceIcon>) {
        mClickListener = itemClickListener

    }

    inner class ViewHolder constructor(private val binding: ViewAdapterDeviceIconGridBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // This handler is created once per holder but reads binding.viewModel at click time,
            // so a recycled holder reports the item it was last bound to.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { model ->
                    mClickListener?.onItemClicked(
                        model
                    )
                }
            }

        }

        fun bind(item: DeviceIcon) {
            with(binding) {
                viewModel = item
                // Applies the new viewModel immediately instead of on the next frame, so the row
                // never shows the previous item's data.
                executePendingBindings()

                // isSelected is nullable, and null is treated like false, so both get the dark
                // grey tint.
                val selectedColor = if (item.isSelected == true) {
                    R.color.colorPrimary
                } else {
                    R.color.colorDarkGrey
                }

                binding.deviceIcon.setImageResource(item.resourceSideId)
                // The colour resource is resolved through the parent's context on every bind, so a
                // recycled row always gets the tint for its current item.
                binding.deviceIcon.setColorFilter(ContextCompat.getColor(context, selectedColor))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated as a generic binding and then cast; the cast holds only while this layout
        // generates ViewAdapterDeviceIconGridBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_device_icon_grid, parent, false
        ) as ViewAdapterDeviceIconGridBinding
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
