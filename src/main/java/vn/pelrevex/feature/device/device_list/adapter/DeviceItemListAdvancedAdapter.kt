/*
 * Shows a list of Device objects in a RecyclerView, one data-bound row per device.
 * onCreateViewHolder inflates the row layout and hands it to a ViewHolder. The ViewHolder's bind
 * method fills in the row: an icon tinted by status, the status text and color, speed or duration,
 * the address or geofence name, and a horizontal list of sensors. Click and long-click events go
 * to the listener given to setListener, with the device that is bound to the row at that moment.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.VehicleStatus
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListAdvancedBinding
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter

class DeviceItemListAdvancedAdapter(context: Context, devices: List<Device>) :
    RecyclerView.Adapter<DeviceItemListAdvancedAdapter.ViewHolder>() {

    /**
     * getItem and getItemCount index this list directly, so row positions follow its order.
     */
    private var items: List<Device> = devices
    /**
     * Stays null until setListener is called, and clicks do nothing while it is null.
     */
    private var mClickListener: ItemClickListener<Device>? = null

    /**
     * Holds the sensor adapter of the row bound most recently, because each bind creates a new one
     * and stores it here.
     */
    private var sensorListAdapter: DeviceItemSensorAdapter? = null

    // 0 = rounded stroke, 1 = rounded solid, otherwise circle stroke
    private var iconDisplayMode = 0

    // allows clicks events to be caught
    fun setListener(itemClickListener: ItemClickListener<Device>?) {
        // The click handlers read this field when a click happens, so a listener set after rows
        // exist still works, and passing null turns clicks off.
        this.mClickListener = itemClickListener
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemDeviceListAdvancedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_list_advanced, parent, false
        )
        // The parent's context is passed on so the holder can resolve colors, strings and
        // drawables.
        return ViewHolder(binding, parent.context)
    }

    // binds the data to the views in each row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem throws IndexOutOfBoundsException for a position outside items.
        holder.bind(getItem(position))
    }

    // total number of rows
    override fun getItemCount(): Int {
        return items.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(
        private val binding: ViewItemDeviceListAdvancedBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // The address icon from the layout, restored when a device has no geofence.
        private val defaultAddressIcon = binding.iconAddress.drawable

        /**
         * The handlers are created once per holder and read binding.viewModel when clicked, so a
         * recycled holder reports the device it currently shows.
         */
        init {
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(
                        it
                    )
                }
            }
            binding.longClickListener = View.OnLongClickListener {
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(
                        it
                    )
                }
                // Returning true consumes the long press even when there is no listener or device.
                return@OnLongClickListener true
            }
        }

        fun bind(item: Device) {
            binding.viewModel = item
            // Runs the layout's pending bindings now, before the views are set by hand below.
            binding.executePendingBindings()

            // A null status becomes empty, which matches none of the VehicleStatus names.
            val deviceStatus = item.status ?: ""
            var timeDurationStr = ""
            val iconRes = DeviceIconHelper.getSideIconResourceId(item)

            val statusColorId = DeviceHelper.getStatusColorResourceId(item)
            val statusColor = ContextCompat.getColor(context, statusColorId)
            val statusResId = DeviceHelper.getStatusStringResourceId(item)
            val duration = item.statusDuration


            val durationStr =
                DateTimeHelper.durationFromSecondsFull(context, duration)
            // The status is upper-cased before comparing, so "run" with speed 42 shows "42 km/h".
            // Any other status shows the formatted duration in parentheses.
            timeDurationStr =
                if (deviceStatus.uppercase() == VehicleStatus.RUN.name) "${item.speed} km/h" else "($durationStr)"
            // For INACTIVE and NODATA the speed or duration text is cleared.
            if (deviceStatus.uppercase() == VehicleStatus.INACTIVE.name || deviceStatus.uppercase() == VehicleStatus.NODATA.name || deviceStatus.uppercase() == VehicleStatus.INACTIVE.name) {

                timeDurationStr = ""

            }

            binding.icon.setImageResource(iconRes)
            // Mode 1 paints a white glyph over a solid background in the status color. The other
            // modes tint the glyph itself with the status color.
            if (iconDisplayMode == 0) {
                binding.icon.setColorFilter(statusColor)
            } else if (iconDisplayMode == 1) {
                binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
            } else {
                binding.icon.setColorFilter(statusColor)
            }

            when (iconDisplayMode) {
                1 -> {
                    // mutate() gives this row its own drawable state, so setTint does not recolor
                    // other views that use the same resource.
                    val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_solid)?.mutate()
                    binding.icon.background = drawable
                    binding.icon.background.setTint(statusColor)
                }
                0 -> {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_stroke)?.mutate()
                    binding.icon.background = drawable
                    binding.icon.background.setTint(statusColor)
                }
                else -> {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.circle_stroke)?.mutate()
                    binding.icon.background = drawable
                    binding.icon.background.setTint(statusColor)
                }
            }

            // A null name is shown as "-".
            binding.name.text = item.name ?: "-"
            binding.status.text = context.getString(statusResId)
            binding.status.setTextColor(statusColor)
            binding.statusDuration.text = timeDurationStr

            // "..." is shown when the device has no geocoded address.
            var address = item.geocode?.address ?: "..."

            // A geofence name takes precedence over the geocoded address and swaps in the pentagon
            // icon.
            if (item.geofenceObj?.name != null) {
                val icon = ContextCompat.getDrawable(context, R.drawable.ic_outline_pentagon_24)
                binding.iconAddress.setImageDrawable(icon)

                address = item.geofenceObj?.name ?: "..."
            } else {
                // Holders are recycled, so the layout's original icon must be restored here, or a
                // row reused from a geofence device would keep the pentagon.
                binding.iconAddress.setImageDrawable(defaultAddressIcon)
            }
            binding.tvAddress.text = address

            // Each bind builds a fresh sensor adapter and a horizontal layout manager for this
            // row's nested list.
            sensorListAdapter = DeviceItemSensorAdapter()
            binding.sensorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.sensorList.adapter = sensorListAdapter

            if (item.hasSensors()) {
                binding.sensorList.visibility = View.VISIBLE
                sensorListAdapter?.updateList(item.getSensorList())
            }
            else {
                // With no sensors, the nested list is hidden and its new adapter stays empty.
                binding.sensorList.visibility = View.GONE
            }
        }
    }

    fun getItem(position: Int): Device {
        return items[position]
    }

}
