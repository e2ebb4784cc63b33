/*
 * Tells the list differ how to match weekday rows: items are the same row when their weekday
 * values are equal.
 */
package vn.pelrevex.feature.notification.schedule_weekday

import androidx.recyclerview.widget.DiffUtil

import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect

internal class ScheduleWeekdayDiffCallback : DiffUtil.ItemCallback<ScheduleWeekdaySelect>() {
    override fun areItemsTheSame(
        oldItem: ScheduleWeekdaySelect,
        newItem: ScheduleWeekdaySelect
    ): Boolean {
        return oldItem.weekday.value == newItem.weekday.value
    }

    override fun areContentsTheSame(
        oldItem: ScheduleWeekdaySelect,
        newItem: ScheduleWeekdaySelect
    ): Boolean {
        // Contents use the same weekday test as identity, and the enabled flag is not compared.
        return oldItem.weekday.value == newItem.weekday.value
    }
}
