/*
 * Converts between epoch seconds, Date, Calendar and text in yyyy-MM-dd / HH:mm:ss patterns,
 * builds preset reporting ranges and turns second counts into short duration labels. The preset
 * range builders start from getDaysAgo or a fresh Calendar and format each end with the shared
 * DATE_FORMAT_yyyyMMdd, then add 00:00:00 or 23:59:59. The conversion helpers instead build a
 * fresh formatter on each call through the private localX and utcDateTimeFormat factories. Most
 * work happens in the device's default time zone; localDateFormat and utcDateTimeFormat are the
 * ones that work in UTC. Most parse and format failures are passed to SentryHelper.capture and
 * turned into an empty string, "-" or null.
 */
package vn.pelrevex.common.utils

import android.content.Context
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.datetime.DateTimeRange
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Has no state of its own: every member sits in the companion, so callers reach them as
 * DateTimeHelper.name without making an instance.
 */
class DateTimeHelper {

    companion object {
        /**
         * Same pattern as PATTERN_DATE_FORMAT_yyyyMMdd; SIMPLE_DATE_FORMAT is built from this one
         * with the default locale rather than Locale.US.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val HOUR_FORMAT_24 = "HH"
        private const val TIME_FORMAT_24 = "HH:mm:ss"
        private const val TIME_FORMAT_12 = "hh:mm:ss"
        /**
         * Appended to a yyyy-MM-dd day so that a range covers the whole day, from its first second
         * to its last.
         */
        private const val DAY_TIME_START    = "00:00:00"
        private const val DAY_TIME_END      = "23:59:59"

        private const val PATTERN_DATE_FORMAT_yyyyMMdd = "yyyy-MM-dd"
        private const val PATTERN_DATE_FORMAT_ddMMyyyy = "dd-MM-yyyy"
        private const val HOUR_MINUTE_FORMAT_24 = "HH:mm"

         /**
          * These public formatters are single shared instances whose time zone is never set, so
          * they use the default zone in force when the companion is first loaded.
          */
         val SIMPLE_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT)
         val DATE_FORMAT_ddMMyyyy: SimpleDateFormat = SimpleDateFormat(PATTERN_DATE_FORMAT_ddMMyyyy, Locale.US)
         val DATE_FORMAT_yyyyMMdd: SimpleDateFormat = SimpleDateFormat(PATTERN_DATE_FORMAT_yyyyMMdd, Locale.US)
         val SIMPLE_DATETIME_FORMAT: SimpleDateFormat = SimpleDateFormat("${PATTERN_DATE_FORMAT_yyyyMMdd} $TIME_FORMAT_24", Locale.US)
         val SIMPLE_HOUR_MINUTE_FORMAT_24: SimpleDateFormat = SimpleDateFormat(HOUR_MINUTE_FORMAT_24, Locale.US)
         val SIMPLE_HOUR_FORMAT_24: SimpleDateFormat = SimpleDateFormat(HOUR_FORMAT_24, Locale.US)


        private val COMPACT_DATETIME_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy.MM.dd_HH.mm.ss", Locale.US)
        /**
         * Unit suffixes used only by durationFromSeconds; durationFromSecondsFull takes its units
         * from string resources instead.
         */
        private const val SECOND = "s"
        private const val MINUTE = "min"
        private const val HOUR = "h"
        private const val DAY = "d"
        private const val MONTH = "M"
        private const val YEAR = "Y"

        val REPORT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * The timestamp is in seconds and is multiplied by 1000 to get the milliseconds that Date
         * expects. Output is dd/MM/yyyy HH:mm:ss in the device's default zone. Null input or any
         * failure gives an empty string.
         */
        fun timeUtcToString(timestamp: Long?): String {
            try {
                val tz = Calendar.getInstance().timeZone

                if (timestamp == null) {
                    return ""
                }

                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                sdf.timeZone = tz
                return sdf.format(Date(timestamp.times(1000L))).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                return ""
            }
        }

        /**
         * Same seconds-to-millis conversion in the default zone as timeUtcToString, but a failure
         * gives "-" instead of an empty string.
         */
        fun timeUtcToYyyyMMddString(timestamp: Long): String {
            try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.timeZone = tz
                return sdf.format(Date(timestamp.times(1000L))).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                return "-"
            }
        }

        fun timeUtcToyyyyMMddHHmmssString(timestamp: Long): String {
            try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.timeZone = tz
                return sdf.format(Date(timestamp.times(1000L))).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                return "-"
            }
        }

        fun timeUtcToHHmmssString(timestamp: Long): String {
            try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("HH:mm:ss")
                sdf.timeZone = tz
                return sdf.format(Date(timestamp.times(1000L))).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                return "-"
            }
        }

        /**
         * Unlike its siblings, this one has no try block, so any exception reaches the caller.
         */
        fun timeUtcToHour24HString(timestamp: Long): String {
            val tz = Calendar.getInstance().timeZone
            val sdf = SimpleDateFormat(HOUR_FORMAT_24)
            sdf.timeZone = tz
            return sdf.format(Date(timestamp.times(1000L))).toString()
        }

        /**
         * Uses the shared SIMPLE_DATETIME_FORMAT, so the zone is the default one captured when
         * that formatter was built rather than the one current at call time.
         */
        fun timeUtcToStringForAPI(timestamp: Long): String {
            val sdf = SIMPLE_DATETIME_FORMAT
            return sdf.format(Date(timestamp.times(1000L))).toString()
        }

        /**
         * Negative input returns default before abs is reached. Units assume 30-day months and 12
         * such months, so a year here is 360 days. Only the largest nonzero unit and the one below
         * it are shown. Example: 3725 → minutes 62, hours 1, days 0 → "1h 2min". 400 days → months
         * 13, years 1 → "1Y 1M".
         */
        fun durationFromSeconds(value: Number, default: String = "") : String {
            if(value.toFloat() < 0 )
                return default
            val valueInt = abs(value.toFloat().roundToInt())
            val minutes = (valueInt / 60)
            val hours = (valueInt / 3600)
            val days = (hours / 24)
            val months = (days / 30)
            val years = (months / 12)

            val seconds = valueInt % 60

            return when {
                years > 0 -> "${years}${YEAR} ${months % 12}${MONTH}"
                months > 0 -> "${months}${MONTH} ${days % 30}${DAY}"
                days > 0 -> "${days}${DAY} ${hours % 24}${HOUR}"
                hours > 0 -> "${hours}${HOUR} ${minutes % 60}${MINUTE}"
                minutes > 0 -> "${minutes}${MINUTE} ${seconds % 60}${SECOND}"
                else -> "${seconds}${SECOND}"
            }
        }

        /**
         * Only zero returns default; a negative value goes through abs, so -90 and 90 give the
         * same text. Unlike durationFromSeconds, a zero lower unit is left out except in the year
         * branch: 7200 → hours 2, minutes % 60 = 0 → two followed by the hour label alone.
         */
        fun durationFromSecondsFull(
            context: Context,
            value: Number,
            numberOfUnits: Int = 2,
            default: String = ""
        ): String {
            if (value.toFloat() == 0f) return default

            val yearStr = context.getString(R.string.common_year)
            val monthStr = context.getString(R.string.common_month)
            val dateStr = context.getString(R.string.common_date)
            val hourStr = context.getString(R.string.common_hour)
            val minutesStr = context.getString(R.string.common_minute)
            val secondsStr = context.getString(R.string.common_second)

            val valueInt = abs(value.toFloat().roundToInt())
            val minutes = (valueInt / 60)
            val hours = (valueInt / 3600)
            val days = (hours / 24)
            val months = (days / 30)
            val years = (months / 12)
            val seconds = valueInt % 60

            val fullString = when {
                years > 0 -> "${years}${yearStr} ${months % 12}${monthStr}"
                months > 0 -> if (days % 30 == 0) "${months}${monthStr}" else "${months}${monthStr} ${days % 30}${dateStr}"
                days > 0 -> if (hours % 24 == 0) "${days}${dateStr}" else "${days}${dateStr} ${hours % 24}${hourStr}"
                hours > 0 -> if (minutes % 60 == 0) "${hours}${hourStr}" else "${hours}${hourStr} ${minutes % 60}${minutesStr}"
                minutes > 0 -> if (seconds % 60 == 0) "${minutes}${minutesStr}" else "${minutes}${minutesStr} ${seconds % 60}${secondsStr}"
                else -> "${seconds}${secondsStr}"
            }

            // With 1, only the text before the first space is kept, e.g. "1min 30s"-style output
            // becomes its minutes part. Any other count returns the full two-unit text.
            return when (numberOfUnits) {
                1 -> fullString.split(" ").firstOrNull() ?: ""
                else -> fullString
            }
        }

        /**
         * Current moment in the default zone, formatted with dots and an underscore, e.g.
         * yyyy.MM.dd_HH.mm.ss.
         */
        fun getCompactTodayDateTimeString() : String {
            val date = getDaysAgo(0)
            return COMPACT_DATETIME_FORMAT.format(date.time)
        }

        /**
         * Hour, minute and second are set, but milliseconds keep the value they had in dateShow.
         */
        private fun getCalendarDayStart(dateShow: Date): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = dateShow
            calendar.timeZone = TimeZone.getDefault()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            return calendar
        }

        private fun getCalendarDayEnd(dateShow: Date): Calendar {
            val calendar = Calendar.getInstance()
            calendar.time = dateShow
            calendar.timeZone = TimeZone.getDefault()
            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)
            return calendar
        }

        /**
         * The two yyyy-MM-dd strings feed only the debug log; the returned range holds the
         * Calendars themselves.
         */
        fun getCalendarRangeToday(): CalendarRange {
            val dateStart = getDaysAgo(0)
            val dateEnd = getDaysAgo(0)
            val startCalendar = getCalendarDayStart(dateStart)
            val endCalendar = getCalendarDayEnd(dateEnd)
            val startDate = toLocalTimeYYYYMMddFromDate(startCalendar.time)
            val endDate = toLocalTimeYYYYMMddFromDate(endCalendar.time)

            LogHelper.logDebug(Companion::class.java, "getCalendarRangeToday: $startDate => $endDate")
            return CalendarRange(start = startCalendar, end = endCalendar)
        }


        fun getTodayRange() : DateTimeRange {
            val today = getDaysAgo(0)
            val todayString = DATE_FORMAT_yyyyMMdd.format(today.getTime())
            return DateTimeRange(timeFrom = "$todayString $DAY_TIME_START", timeTo = "$todayString $DAY_TIME_END", dateRangeType = DateRangeType.TODAY.name)
        }

        fun getYesterdayRange() : DateTimeRange {
            val yesterday = getDaysAgo(1)
            val yesterString = DATE_FORMAT_yyyyMMdd.format(yesterday.getTime())
            return DateTimeRange(timeFrom = "$yesterString $DAY_TIME_START", timeTo = "$yesterString $DAY_TIME_END", dateRangeType = DateRangeType.YESTERDAY.name)
        }

        /**
         * Runs from seven days ago to yesterday, so today is left out and the span covers seven
         * whole days. The 14- and 30-day versions below follow the same rule.
         */
        fun getLast7DaysRange() : DateTimeRange {
            val first = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(7).getTime())
            val second = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(1).getTime())
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.LAST_7_DAYS.name)
        }

        fun getLast14DaysRange() : DateTimeRange {
            val first = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(14).getTime())
            val second = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(1).getTime())
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.LAST_14_DAYS.name)
        }

        fun getLast30DaysRange() : DateTimeRange {
            val first = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(30).getTime())
            val second = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(1).getTime())
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.LAST_30_DAYS.name)
        }

        /**
         * The first day of the week has to be set before DAY_OF_WEEK so that the move to Sunday
         * stays inside a week that begins on Sunday. The start is therefore the Sunday on or
         * before today, and the range ends today.
         */
        fun getThisWeekSundayToday() : DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.setFirstDayOfWeek(Calendar.SUNDAY)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            val firstDate = calendar.time
            val first = DATE_FORMAT_yyyyMMdd.format(firstDate)
            val second = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0).getTime())
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.THIS_WEEK_FROM_SUNDAY.name)
        }

        /**
         * Same as the Sunday version but with Monday-first weeks, so the start is the Monday on or
         * before today.
         */
        fun getThisWeekMondayToday() : DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.setFirstDayOfWeek(Calendar.MONDAY)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val firstDate = calendar.time
            val first = DATE_FORMAT_yyyyMMdd.format(firstDate)
            val second = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0).getTime())
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.THIS_WEEK_FROM_MONDAY.name)
        }

        /**
         * Finds this week's Monday, steps back 7 days to last week's Monday, then forward 6 days
         * on the same Calendar to last week's Sunday.
         */
        fun getLastWeekMondaySunday() : DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.setFirstDayOfWeek(Calendar.MONDAY)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            calendar.add(Calendar.DATE, -7)
            val firstDate = calendar.time
            val first = DATE_FORMAT_yyyyMMdd.format(firstDate)

            calendar.add(Calendar.DATE, 6)
            val secondDate = calendar.time
            val second = DATE_FORMAT_yyyyMMdd.format(secondDate)
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.LAST_WEEK_MONDAY_SUNDAY.name)
        }

        /**
         * Same two-step walk as getLastWeekMondaySunday, giving last week's Sunday through
         * Saturday.
         */
        fun getLastWeekSundaySaturday() : DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.setFirstDayOfWeek(Calendar.SUNDAY)
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            calendar.add(Calendar.DATE, -7)
            val firstDate = calendar.time
            val first = DATE_FORMAT_yyyyMMdd.format(firstDate)

            calendar.add(Calendar.DATE, 6)
            val secondDate = calendar.time
            val second = DATE_FORMAT_yyyyMMdd.format(secondDate)
            return DateTimeRange(timeFrom = "$first $DAY_TIME_START", timeTo = "$second $DAY_TIME_END", dateRangeType = DateRangeType.LAST_WEEK_SUNDAY_SATURDAY.name)
        }
        /**
         * Runs from day 1 of the current month to today; only the end has getDaysAgo(0) behind it.
         */
        fun getThisMonthRange() : DateTimeRange {
            val end = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0).getTime())

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val firstDate = calendar.time
            val start: String = DATE_FORMAT_yyyyMMdd.format(firstDate) + " $DAY_TIME_START"

            return DateTimeRange(timeFrom = start, timeTo = "$end $DAY_TIME_END", dateRangeType = DateRangeType.THIS_MONTH.name)
        }
        /**
         * The month is stepped back before the day is set to 1. getActualMaximum then gives that
         * month's own length (28 to 31), so the end is its real last day.
         */
        fun getLastMonthRange() : DateTimeRange {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val firstDate = calendar.time
            val start: String = DATE_FORMAT_yyyyMMdd.format(firstDate)

            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            val lastDate = calendar.time
            val end: String = DATE_FORMAT_yyyyMMdd.format(lastDate)

            return DateTimeRange(timeFrom = "$start $DAY_TIME_START", timeTo = "$end $DAY_TIME_END", dateRangeType = DateRangeType.LAST_MONTH.name)
        }

        /**
         * Keeps the current time of day. A negative argument moves forward, e.g. -2 is two days
         * from now.
         */
        fun getDaysAgo(daysAgo: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
            return calendar.time
        }

        fun getNextDayFromDate(date: Date): Date {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = date

            myCalendar.add(Calendar.DAY_OF_YEAR, 1)

            return myCalendar.time

        }

        fun getPreviousDayFromDate(date: Date): Date {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = date

            myCalendar.add(Calendar.DAY_OF_YEAR, -1)

            return myCalendar.time
        }

        /**
         * getDaysAgo(0) is just now, so this is now plus days, with the time of day kept.
         */
        fun getFutureDateFromToday(days: Int): Date {
            val myCalendar = Calendar.getInstance()
            myCalendar.time = getDaysAgo(0)
            myCalendar.add(Calendar.DAY_OF_YEAR, days)

            return myCalendar.time
        }


        /**
         * Going back by hours can cross midnight, and the day is adjusted along with the hour.
         */
        private fun getHoursAgo(hoursAgo: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR_OF_DAY, -hoursAgo)
            return calendar.time
        }

        /**
         * The range 0..365 is inclusive, so the list holds 366 yyyy-MM-dd strings, with today at
         * index 0 and the oldest last.
         */
        fun getDatesFromCalender(): ArrayList<String> {
            val datesInPast = ArrayList<String>()

            for (i in 0..365) {
                val date: Date = DateTimeHelper.getDaysAgo(i)
                val sDate = DATE_FORMAT_yyyyMMdd.format(date.getTime())
                datesInPast.add(sDate)
            }

            return datesInPast
        }

        /**
         * Null gives a Calendar at the current moment instead of null.
         */
        fun toCalendarFromDate(date: Date?): Calendar {
            val calendar = Calendar.getInstance()
            if (date != null) calendar.time = date
            return calendar
        }

        /**
         * The input must match yyyy-MM-dd HH:mm:ss in the default zone. Only Error is caught here,
         * so a ParseException reaches the caller, as the annotation declares. Null or empty input
         * gives null.
         */
        @Throws(ParseException::class)
        fun toCalendarFromDateString(date: String?): Calendar? {
            if (date.isNullOrEmpty()) return null
            try {
                val convertedCurrentDate: Date? = SIMPLE_DATETIME_FORMAT.parse(date)
                if (convertedCurrentDate != null) {
                    val calendar = Calendar.getInstance()
                    calendar?.time = convertedCurrentDate
                    return calendar
                }
            } catch (error: Error) {
                SentryHelper.capture(error)
            }

            return null
        }

        /**
         * Keeps today's date and sets only hour and minute; leftover seconds are dropped, so 3725
         * gives 01:02:00. Calendar is lenient by default, so 90000 seconds sets hour 25, which
         * rolls over to 01:00 on the next day.
         */
        fun toCalendarFromHourMinuteSeconds(totalSeconds: Int): Calendar {
            val hours = (totalSeconds / 3600).toInt()
            val minutes = ((totalSeconds - hours * 3600) / 60).toInt()

            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hours)
            calendar.set(Calendar.MINUTE, minutes)
            calendar.set(Calendar.SECOND, 0)

            return calendar
        }

        /**
         * Reads yyyy-MM-dd HH:mm:ss as UTC. Null gives null without a report; unparseable text is
         * reported and gives null.
         */
        fun toDateUTCFromDateUTCString(datetime: String?): Date? {
            try {
                if (datetime != null) {
                    return utcDateTimeFormat().parse(datetime)
                }
            } catch (e: Exception) {
                SentryHelper.capture(e)
                return null
            }
            return null
        }

        /**
         * Parses in the device's default zone, not UTC. Null becomes "", which fails to parse and
         * is reported, so the result is null.
         */
        fun toDateLocalFromDateUTCString(datetime: String?): Date? {
            var date: Date? = null
            try {
                date = localDateTimeFormat().parse(datetime ?: "")
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
            return date
        }

        /**
         * Formats the instant as yyyy-MM-dd HH:mm:ss in the device's default zone; null gives "".
         */
        fun toLocalTimeFromDateUTC(dateUTC: Date?): String {
            if (dateUTC != null) {
                return localDateTimeFormat().format(dateUTC)
            }
            return ""
        }

        fun toLocalTimeHHmmssFromDate(date: Date?): String {
            if (date != null) {
                return localTimeFormat().format(date)
            }
            return ""
        }

        fun toLocalTimeYYYYMMddFromDate(date: Date?): String {
            if (date != null) {
                return localDateFormat().format(date)
            }
            return ""
        }

        /**
         * Goes through localDateFormat, so the text is read as a UTC day. Any failure, null
         * included, gives null with no report.
         */
        fun toDateFromDateString(dateString: String?): Date? {
            return try {
                localDateFormat().parse(dateString)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Parses as UTC and formats in the default zone, so the clock shifts by the device's
         * offset: 12:00:00 becomes 19:00:00 on a device at UTC+7. Null or a parse failure gives
         * "".
         */
        fun toLocalTimeFromDateUTCString(dateUTCString: String?): String {
            try {
                if (dateUTCString != null) {
                    val utcDateTimeFormat = utcDateTimeFormat()
                    val dateUTC = utcDateTimeFormat.parse(dateUTCString)
                    val localDateTimeFormat = localDateTimeFormat()
                    return localDateTimeFormat.format(dateUTC)
                }
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
            return ""
        }

        /**
         * A new formatter is built on each call, so callers never share one. It works in UTC
         * because its dates go to and come from MaterialDatePicker, whose millis are UTC midnights.
         */
        private fun localDateFormat(): SimpleDateFormat {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat
        }

        /**
         * Built fresh on each call in the default zone and locale, like localDateTimeFormat below.
         */
        private fun localTimeFormat(): SimpleDateFormat {
            val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            return dateFormat
        }

        private fun localDateTimeFormat(): SimpleDateFormat {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getDefault()
            return dateFormat
        }

        /**
         * No locale is passed, so the default locale is used; the zone is fixed to UTC.
         */
        private fun utcDateTimeFormat(): SimpleDateFormat {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat
        }

        /**
         * dateValue must already be yyyy-MM-dd. Single-digit hours and minutes get a leading zero,
         * e.g. "7" and "5" become 07:05:00. The result is read in the default zone of the shared
         * formatter, and a ParseException reaches the caller.
         */
        @Throws(ParseException::class)
        fun toDateFromPickerValues(
            dateValue: String,
            hourValue: String,
            minuteValue: String
        ): Date {
            val dateString = dateValue + " " +
                        (if (hourValue.length < 2) "0$hourValue" else hourValue) + ":" +
                        (if (minuteValue.length < 2) "0$minuteValue" else minuteValue) + ":00"
            val result: Date = SIMPLE_DATETIME_FORMAT.parse(dateString)
            return result
        }

        fun toHourMinuteString(calendar: Calendar): String {
            return SIMPLE_HOUR_MINUTE_FORMAT_24.format(calendar.time)
        }

        /**
         * Hours are not wrapped at 24, so 90000 seconds gives "25:00", while 3725 gives "01:02";
         * leftover seconds are dropped.
         */
        fun toHourMinuteString(totalSeconds: Int) : String {
            val hours = (totalSeconds / 3600).toInt()
            val minutes = ((totalSeconds - hours * 3600) / 60).toInt()

            val strHour = String.format("%02d", hours)
            val strMinute = String.format("%02d", minutes)
            return "$strHour:$strMinute"
        }

        /**
         * Seconds of the Calendar are left out, so its value matches what
         * toCalendarFromHourMinuteSeconds would rebuild. A null Calendar gives 0.
         */
        fun toSecondsFromHourMinute(dateShow: Calendar?) : Int {
            val hourOfDay = dateShow?.get(Calendar.HOUR_OF_DAY)?.times(3600) ?: 0
            val minutes = dateShow?.get(Calendar.MINUTE)?.times(60) ?: 0
            return hourOfDay + minutes
        }

        /**
         * Like toSecondsFromHourMinute but adds the seconds field, e.g. 01:02:05 → 3725. Null
         * gives 0.
         */
        fun toSecondsFromCalendar(calendar: Calendar?) : Int {
            val hourOfDay = calendar?.get(Calendar.HOUR_OF_DAY)?.times(3600) ?: 0
            val minutes = calendar?.get(Calendar.MINUTE)?.times(60) ?: 0
            val seconds = calendar?.get(Calendar.SECOND) ?: 0
            return hourOfDay + minutes + seconds
        }
    }
}
