/*
 * Shows weekdays as rows, each with a localized day name and a checkbox set from the item's
 * enabled flag. The weekday diff callback decides which rows rebind on a new list. Each checkbox
 * change goes to the adapter's listener with the row's position.
 */
package vn.pelrevex.feature.notification.schedule_weekday

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.ViewItemScheduleWeekdayListBinding

class ScheduleWeekdayListAdapter :
    ListAdapter<ScheduleWeekdaySelect, ScheduleWeekdayListAdapter.ViewHolder>(ScheduleWeekdayDiffCallback()) {

    /**
     * Every view holder shares this field. The toggle lambda reads it at change time, so a
     * listener set after binding still gets events, and null drops them.
     */
    private var mClickListener: ScheduleWeekdayClickListener? = null

    fun setClickListener(itemClickListener: ScheduleWeekdayClickListener?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewItemScheduleWeekdayListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScheduleWeekdaySelect) {
            binding.viewModel = item
            binding.executePendingBindings()
            val weekdayId = NotificationHelper.getWeekDayNameResourceId(item.weekday)

            binding.title.text = context.resources.getString(weekdayId)
            // Clearing the listener first keeps the programmatic isChecked update on a recycled
            // row from being reported as a toggle.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isEnabled
            // adapterPosition is read when the box changes, not at bind time.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                mClickListener?.onSwitchChanged(adapterPosition, isChecked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemScheduleWeekdayListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_schedule_weekday_list,
            parent,
            false
        )
        return ViewHolder(
            binding,
            parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
