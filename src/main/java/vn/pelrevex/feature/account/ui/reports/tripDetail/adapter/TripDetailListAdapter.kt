/*
 * Shows a list of DataLogPoint rows, one per logged point, each with its time as HH:mm:ss, its
 * speed rounded to whole km/h, and its gps and gsm values, with "-" for any missing value.
 * updateList swaps the backing list, onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder looks up the item by position and hands it to ViewHolder.bind. A row click goes
 * through the binding's click listener to the EventListener set by setListener, with the row's
 * bound item and its current position.
 */
package vn.pelrevex.feature.account.ui.reports.tripDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterTripDetailListBinding

class TripDetailListAdapter : RecyclerView.Adapter<TripDetailListAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until updateList is called.
     */
    private var sensorItems: List<DataLogPoint> = listOf()

    /**
     * While this is null, row clicks are ignored.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    fun updateList(items: List<DataLogPoint>) {
        sensorItems = items
        // Replaces the whole list, which may differ in size, then redraws every row.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewAdapterTripDetailListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        init {
            binding.setClickListener {
                // The click handler reads the item that bind last stored in the binding, so a row
                // clicked before any bind reports nothing.
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onDataLogPointClicked(viewModel, adapterPosition)
                }
            }
        }

        fun bind(item: DataLogPoint) {
            binding.viewModel = item
            // Flushes the layout's bindings now, so they run before the explicit text assignments
            // below rather than on a later frame.
            binding.executePendingBindings()

            val time = item.time?.let { timeUtc ->
                DateTimeHelper.timeUtcToHHmmssString(timeUtc)
            }
            val speed = item.speed
            val gps = item.gps
            val gsm = item.gsm

            if (time != null) {
                binding.tvTime.text = time
            } else {
                binding.tvTime.text = "-"
            }

            if (speed != null) {
                // The speed is rounded to the nearest whole number before formatting, so 42.6
                // shows as "43 km/h".
                binding.tvSpeed.text = String.format("%s km/h", speed.roundToInt())
            } else {
                binding.tvSpeed.text = "-"
            }

            // Shows the value's toString form, or "-" when it is null; the GSM line below does the
            // same.
            binding.tvGPS.text = gps?.toString() ?: "-"
            binding.tvGSM.text = gsm?.toString() ?: "-"
        }
    }

    private fun getItem(position: Int): DataLogPoint {
        // Throws when the position is outside the list; RecyclerView only asks for positions below
        // getItemCount.
        return sensorItems[position]
    }

    override fun getItemCount(): Int {
        return sensorItems.size
    }

    // Inflates the cell layout from xml when needed
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val binding: ViewAdapterTripDetailListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_trip_detail_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    // Binds each item in the list to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    interface EventListener {
        /**
         * The position is the row's adapter position at the moment of the click.
         */
        fun onDataLogPointClicked(item: DataLogPoint, position: Int)
    }
}
