/*
 * Shows a list of DeviceRoute entries in a RecyclerView, each row a data-bound item with a time
 * range, a duration, and then a distance, a stop address or a lost-signal message, depending on
 * the route type. updateList replaces the backing list and redraws every row. onBindViewHolder
 * hands each position's item to ViewHolder.bind, which fills the binding. A tap on a row goes to
 * the listener given to setListener, along with the item currently bound to that row.
 */
package vn.pelrevex.feature.device.routes.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.RouteType
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewAdapterRouteItemBinding

class RouteListAdapter : RecyclerView.Adapter<RouteListAdapter.ViewHolder>() {
    /**
     * When no listener is set, taps on rows are ignored.
     */
    private var mClickListener: EventListener? = null
    private var items: List<DeviceRoute> = listOf()

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    fun updateList(list: List<DeviceRoute>) {
        // The given list is kept as is, and since no diff is computed, notifyDataSetChanged
        // rebinds every visible row.
        items = list
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewAdapterRouteItemBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once per holder so that bind can restore the icon's original stroke. Without
         * this reset, a recycled row that last showed the gray unknown-type stroke would keep it.
         */
        private val defaultStrokeColor = binding.iconMove.strokeColor

        init {
            binding.clickListener = View.OnClickListener {
                // The item is read from the binding at click time, so the listener receives
                // whatever item was most recently bound to this recycled row.
                val item = binding.viewModel
                if (item != null && mClickListener != null) {
                    mClickListener!!.onSelectDeviceRoute(item)
                }
            }
        }

        fun bind(item: DeviceRoute) {
            binding.viewModel = item
            binding.executePendingBindings()

            // Match the route type by enum name; unknown or missing types yield null
            val typeName = (item.type ?: "").uppercase(Locale.ROOT)
            // For example, a type of "stop" is uppercased to "STOP" and matches RouteType.STOP,
            // while a null type becomes "" and matches nothing.
            val type = RouteType::class.java.enumConstants?.firstOrNull { it.name == typeName }

            binding.isStop = type == RouteType.STOP
            binding.stopIndexText.text = item.stopIndex?.toString() ?: ""
            binding.isDeparture = item.isDeparture
            binding.isDestination = item.isDestination

            // A missing start or end counts as 0, both for the formatted times and for the
            // difference passed as the duration. abs keeps that difference positive when the end
            // is earlier than the start.
            val startTime = item.start?.time ?: 0L
            val endTime = item.end?.time ?: 0L
            val time1 = DateTimeHelper.timeUtcToHHmmssString(startTime)
            val time2 = DateTimeHelper.timeUtcToHHmmssString(endTime)
            val duration = DateTimeHelper.durationFromSecondsFull(
                context, abs(endTime - startTime)
            )
            val timeDuration = String.format("%s - %s", time1, time2)

            binding.timeRangeText.text = timeDuration

            binding.timeDurationText.text = duration

            binding.iconMove.strokeColor = defaultStrokeColor
            when (type) {
                RouteType.ROUTE -> {
                    // The pattern "#.##" with US symbols prints at most two decimals and a dot
                    // separator, so 12.5 gives "12.5", 3.0 gives "3", and a null distance gives
                    // "0".
                    val distancePattern = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                    val distance = distancePattern.format(item.distance ?: 0)

                    binding.addressText.text = String.format("%s km", distance ?: "-")
                    binding.addressText.setTypeface(null, Typeface.BOLD)
                }

                RouteType.STOP -> {
                    val address = item.start?.address ?: ""
                    // An empty or missing start address is shown as "-".
                    binding.addressText.text = address.ifEmpty { "-" }
                    binding.addressText.setTypeface(null, Typeface.NORMAL)
                }

                else -> {
                    val grayColor = ContextCompat.getColor(context, R.color.color_gray_dark)
                    binding.iconMove.strokeColor = grayColor
                    binding.addressText.text = context.resources.getString(R.string.vehicle_status_lostGprs)
                    binding.addressText.setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterRouteItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_adapter_route_item,
                parent,
                false
            )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem indexes the list directly, so a position outside 0 until getItemCount throws.
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): DeviceRoute {
        return items[position]
    }

    /**
     * The callback receives the DeviceRoute bound to the tapped row.
     */
    interface EventListener {
        fun onSelectDeviceRoute(route: DeviceRoute)
    }
}
