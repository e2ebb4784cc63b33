/*
 * Lets the weekday list adapter report a row's checkbox toggle by position.
 */
package vn.pelrevex.feature.notification.schedule_weekday

interface ScheduleWeekdayClickListener {

    /**
     * Switch changed
     */
    fun onSwitchChanged(position: Int, isChecked: Boolean)

}
