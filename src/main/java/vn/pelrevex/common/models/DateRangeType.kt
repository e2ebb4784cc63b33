/*
 * Enumerates preset date ranges and turns each into a label resource, a concrete DateTimeRange
 * from DateTimeHelper, and a short text of its start and end dates. getDatesText calls
 * getDateTimeRange, and nothing is cached, so the range is recomputed on every call.
 */
package vn.pelrevex.common.models

import vn.pelrevex.common.R
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.DateTimeRange

/**
 * value repeats the constant name exactly, so it must be kept in step with the name whenever a
 * constant is renamed.
 */
enum class DateRangeType(val value: String) {
    CUSTOM("CUSTOM"),
    TODAY("TODAY"),
    YESTERDAY("YESTERDAY"),
    LAST_7_DAYS("LAST_7_DAYS"),
    LAST_14_DAYS("LAST_14_DAYS"),
    LAST_30_DAYS("LAST_30_DAYS"),
    THIS_WEEK_FROM_SUNDAY("THIS_WEEK_FROM_SUNDAY"),
    THIS_WEEK_FROM_MONDAY("THIS_WEEK_FROM_MONDAY"),
    LAST_WEEK_MONDAY_SUNDAY("LAST_WEEK_MONDAY_SUNDAY"),
    LAST_WEEK_SUNDAY_SATURDAY("LAST_WEEK_SUNDAY_SATURDAY"),
    THIS_MONTH("THIS_MONTH"),
    LAST_MONTH("LAST_MONTH");

    fun getNameResourceId(): Int = when (this) {
        CUSTOM -> R.string.date_range_custom
        TODAY -> R.string.date_range_today
        YESTERDAY -> R.string.date_range_yesterday
        LAST_7_DAYS -> R.string.date_range_last_7_days
        LAST_14_DAYS -> R.string.date_range_last_14_days
        LAST_30_DAYS -> R.string.date_range_last_30_days
        THIS_WEEK_FROM_SUNDAY -> R.string.date_range_this_week_from_sunday
        THIS_WEEK_FROM_MONDAY -> R.string.date_range_this_week_from_monday
        LAST_WEEK_MONDAY_SUNDAY -> R.string.date_range_last_week_monday_sunday
        LAST_WEEK_SUNDAY_SATURDAY -> R.string.date_range_last_week_sunday_saturday
        THIS_MONTH -> R.string.date_range_this_month
        LAST_MONTH -> R.string.date_range_last_month
    }

    fun getDateTimeRange(): DateTimeRange = when (this) {
        // CUSTOM has no preset bounds of its own, so it falls back to the same range as TODAY.
        CUSTOM -> DateTimeHelper.getTodayRange()
        TODAY -> DateTimeHelper.getTodayRange()
        YESTERDAY -> DateTimeHelper.getYesterdayRange()
        LAST_7_DAYS -> DateTimeHelper.getLast7DaysRange()
        LAST_14_DAYS -> DateTimeHelper.getLast14DaysRange()
        LAST_30_DAYS -> DateTimeHelper.getLast30DaysRange()
        THIS_WEEK_FROM_SUNDAY -> DateTimeHelper.getThisWeekSundayToday()
        THIS_WEEK_FROM_MONDAY -> DateTimeHelper.getThisWeekMondayToday()
        LAST_WEEK_MONDAY_SUNDAY -> DateTimeHelper.getLastWeekMondaySunday()
        LAST_WEEK_SUNDAY_SATURDAY -> DateTimeHelper.getLastWeekSundaySaturday()
        THIS_MONTH -> DateTimeHelper.getThisMonthRange()
        LAST_MONTH -> DateTimeHelper.getLastMonthRange()
    }

    fun getDatesText(): String {
        val dateTimeRange = getDateTimeRange()
        // Keeps only the text before the first space, which is the date part when a bound holds
        // date and time separated by a space; a null bound becomes an empty string, and a value
        // with no space is kept whole.
        val formatStart = (dateTimeRange.timeFrom ?: "").split(" ").first()
        val formatEnd = (dateTimeRange.timeTo ?: "").split(" ").first()

        return when (this) {
            // CUSTOM still computes its fallback range above but shows no dates text.
            CUSTOM -> ""
            // Single-day presets show just the start date; every other preset joins start and end
            // with " - ".
            TODAY, YESTERDAY -> formatStart
            else -> "$formatStart - $formatEnd"
        }
    }
}
