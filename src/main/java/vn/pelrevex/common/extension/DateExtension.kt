package vn.pelrevex.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the date with [pattern] in [timeZone], the device's zone unless given.
 */
fun Date.formatTo(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String {
    val format = SimpleDateFormat(pattern, Locale.US)
    format.timeZone = timeZone
    return format.format(this)
}
