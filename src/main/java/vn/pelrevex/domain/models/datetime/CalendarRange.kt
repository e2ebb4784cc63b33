package vn.pelrevex.domain.models.datetime

import java.util.Calendar

/**
 * A range between two calendars. The calendars are held, not copied, so changing one changes the
 * range too.
 */
data class CalendarRange(
    val start: Calendar,
    val end: Calendar
)
