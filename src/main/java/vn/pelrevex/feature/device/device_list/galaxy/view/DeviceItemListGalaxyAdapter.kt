/*
 * Shows the devices of one group as rows with a status-tinted icon, a name, a status, a
 * speed-or-duration text and an address. The device list is fixed when the adapter is built.
 * Clicks and long clicks on a row pass the bound Device to the ItemClickListener given to
 * setListener; DeviceGroupListGalaxyAdapter's holders supply that listener.
 */
package vn.pelrevex.feature.device.device_list.galaxy.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListGalaxyBinding

class DeviceItemListGalaxyAdapter(context: Context, devices: List<Device>) :
    RecyclerView.Adapter<DeviceItemListGalaxyAdapter.ViewHolder>() {
    private var mClickListener: ItemClickListener<Device>? = null
    /**
     * Holds the list passed to the constructor; nothing in this class replaces it.
     */
    private var items = devices

    // returns the item at the given position
    fun getItem(position: Int): Device {
        return items[position]
    }

    fun setListener(itemClickListener: ItemClickListener<Device>?) {
        mClickListener = itemClickListener
    }

    // create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewItemDeviceListGalaxyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_list_galaxy,
            parent,
            false
        )
        return ViewHolder(itemBinding, parent.context)
    }

    // binds the data to the views in each view holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // return the number of data items
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceListGalaxyBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Handlers read the device from binding.viewModel, so they act on whatever device the
            // row currently shows without looking up a position, and they send nothing before the
            // first bind.
            binding.setClickListener { v ->
                binding.viewModel?.let { mClickListener?.onItemClicked(it) }
            }
            binding.setLongClickListener { v ->
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(it)
                }
                // Returning true marks the long click as consumed, so a plain click does not also
                // fire after it.
                true
            }
        }

        fun bind(item: Device) {
            binding.viewModel = item
            binding.executePendingBindings()

            val icon = DeviceIconHelper.getSideIconResourceId(item)
            val statusColor = DeviceHelper.getStatusColorResourceId(item)
            // The status resource id is resolved once to a color int and used for both the icon
            // background tint and the status text.
            val statusColorI = ContextCompat.getColor(context, statusColor)
            val statusResourceId = DeviceHelper.getStatusStringResourceId(item)
            val speed = DeviceHelper.getSpeedOrDuration(context, item, 1)

            binding.icon.setImageResource(icon)
            binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
            binding.icon.background =
                ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_solid)?.mutate()
            binding.icon.background.setTint(statusColorI)

            binding.name.text = item.name ?: "-"
            binding.status.text = context.getString(statusResourceId)
            binding.status.setTextColor(statusColorI)
            binding.statusDuration.text = speed

            // The address falls back to "..." when there is no geocode; a geofence with a non-null
            // name replaces it with that name and shows a pentagon icon beside it.
            var address = item.geocode?.address ?: "..."
            var iconAddress: Drawable? = null
            item.geofenceObj?.takeIf {
                it.name != null
            }?.apply {
                address = this.name ?: address
                iconAddress = ContextCompat.getDrawable(context, R.drawable.ic_outline_pentagon_24)
                binding.iconAddress.setImageDrawable(iconAddress)
            }
            binding.tvAddress.text = address
        }
    }
}
