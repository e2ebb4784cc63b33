/*
 * Lets Room store Calendar fields as epoch-millisecond Long values and rebuild them as Calendar
 * objects on read.
 */
package vn.pelrevex.data.database

import androidx.room.TypeConverter
import java.util.Calendar

class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar = Calendar.getInstance().apply { timeInMillis = value }
}
