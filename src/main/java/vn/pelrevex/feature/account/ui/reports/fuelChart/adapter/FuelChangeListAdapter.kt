/*
 * Shows fuel changes as rows in a RecyclerView. updateList swaps in a whole list and redraws every
 * row, and onCreateViewHolder inflates a data-bound row. Each ViewHolder's bind sets the bound
 * model and paints the row as a rise or a fall. A click on a row reads the model back from the
 * binding and passes it, with the holder's adapter position, to the listener setListener last
 * stored.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import kotlin.math.absoluteValue
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChangeListBinding

class FuelChangeListAdapter : RecyclerView.Adapter<FuelChangeListAdapter.ViewHolder>() {
    /**
     * Stays null until setListener is called, and clicks are dropped while it is null.
     */
    private var mClickListener: EventListener? = null
    private var changeItems: List<FuelChange> = ArrayList()

    interface EventListener {
        fun onFuelChangeItemClicked(item: FuelChange, position: Int)
    }

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    fun updateList(list: List<FuelChange>) {
        // The given list is stored as is and every row is rebound, with no diffing of old against
        // new items.
        changeItems = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterFuelChangeListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_fuel_change_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    private fun getItem(position: Int): FuelChange {
        return changeItems[position]
    }

    override fun getItemCount(): Int {
        return changeItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewAdapterFuelChangeListBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is set once per holder, so it reads the item at click time from
            // binding.viewModel instead of capturing whichever item was bound first.
            binding.setClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onFuelChangeItemClicked(viewModel, adapterPosition)
                }
            }
        }

        fun bind(item: FuelChange) {
            binding.viewModel = item
            binding.executePendingBindings()

            // A null add flag counts as a fall, so the row gets the decrease colour, icon
            // background and a minus sign.
            val isAdd = item.add ?: false
            // The sign is dropped here and shown by the prefix below: with pattern #.# an offset
            // of -12.34 becomes 12.3, and a null offset becomes 0.
            val totalOffset = DecimalFormat("#.#").format(item.totalOffset?.absoluteValue ?: 0)
            // Missing start or end times fall back to 0L before formatting, so the duration text
            // is always filled.
            val startTime = DateTimeHelper.timeUtcToHHmmssString(item.startTime ?: 0L)
            val endTime = DateTimeHelper.timeUtcToHHmmssString(item.endTime ?: 0L)
            binding.tvDuration.text = "$startTime - $endTime"

            // The same colour tints both the offset text and the icon below.
            val colorInteger =
                if (isAdd) R.color.fuel_chart_increase else R.color.fuel_chart_decrease

            val backgroundInteger =
                if (isAdd) R.drawable.circle_fuel_chart_increase else R.drawable.circle_fuel_chart_decrease

            // With add true and an offset of 5.0 the text reads + 5, otherwise - 5.
            if (isAdd) {
                binding.tvTotalOffset.text = String.format("+ %s", totalOffset)
            } else {
                binding.tvTotalOffset.text = String.format("- %s", totalOffset)
            }

            binding.tvTotalOffset.setTextColor(
                ContextCompat.getColor(
                    context, colorInteger
                )
            )

            binding.ivFuelIcon.setColorFilter(
                ContextCompat.getColor(
                    context, colorInteger
                )
            )

            binding.ivFuelIcon.setBackground(
                ContextCompat.getDrawable(
                    context,
                    backgroundInteger
                )
            )
        }
    }
}
