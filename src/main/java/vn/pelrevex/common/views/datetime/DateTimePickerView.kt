/*
 * Lets the user step a day-long time window back or forward and reports each step to a listener.
 * Two Calendar fields hold the window's start and end. They begin today at 00:00:00 and 23:59:59,
 * each step shifts both by one day, and updateUI rewrites the button label after every change.
 * Search and date-button taps are only forwarded to the listener, and getters expose the window as
 * calendars or formatted strings.
 */
package vn.pelrevex.common.views.datetime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.util.Calendar

import vn.pelrevex.common.databinding.DatetimePickerViewBinding
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.datetime.DateTimeRange

class DateTimePickerView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable, so taps made before setClickListener, or after it is given null, are dropped.
     */
    private var mClickListener: ClickListener? = null
    var binding: DatetimePickerViewBinding =
        DatetimePickerViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assigned in init rather than at declaration. Initializers and init blocks run in source
     * order, so init runs after binding is inflated and bindViewEvents and updateUI see a ready
     * binding.
     */
    private var dateFrom: Calendar
    private var dateTo:Calendar


    init {

        dateFrom = initDateFrom()
        dateTo = initDateTo()

        bindViewEvents()
        updateUI()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private fun bindViewEvents() {
        binding.btnNext.setOnClickListener {

            handleDate(isIncrease = true)
        }

        binding.btnPrevious.setOnClickListener {
            handleDate(isIncrease = false)
        }

        binding.btnSearch.setOnClickListener {
            mClickListener?.onSearchButtonClick()
        }

        binding.btnDateTime.setOnClickListener {
            mClickListener?.onDateButtonClick();
        }
    }

    private fun updateUI() {
        // The label shows only dateFrom's date followed by both times in parentheses, so a window
        // set across midnight still displays a single date.
        val fromStr = DateTimeHelper.DATE_FORMAT_yyyyMMdd.format(dateFrom.time)
        val hourMinuteFormat = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24
        val fromTimeStr = hourMinuteFormat.format(dateFrom.time)
        val toTimeStr = hourMinuteFormat.format(dateTo.time)
        val timeStr = "$fromTimeStr - $toTimeStr"
        binding.btnDateTime.text = String.format("%s (%s)", fromStr, timeStr)
    }

    fun setClickListener(listener: ClickListener?) {
        mClickListener = listener
    }

    private fun initDateFrom(): Calendar {
        val src = Calendar.getInstance()
        // Start of the current day in the default time zone, set through Calendar's indexed set
        // operator.
        src[Calendar.HOUR_OF_DAY] = 0
        src[Calendar.MINUTE] = 0
        src[Calendar.SECOND] = 0
        return src
    }

    private fun initDateTo(): Calendar {
        val src = Calendar.getInstance()
        src[Calendar.HOUR_OF_DAY] = 23
        src[Calendar.MINUTE] = 59
        src[Calendar.SECOND] = 59
        return src
    }

    /**
     * Both ends move by the same DAY_OF_YEAR amount, which keeps the window's length. Calendar.add
     * carries into month and year, so Dec 31 plus one becomes Jan 1 of the next year.
     */
    private fun handleDate(isIncrease: Boolean) {

        if (isIncrease) {
            dateFrom.add(Calendar.DAY_OF_YEAR, 1)
            dateTo.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            dateFrom.add(Calendar.DAY_OF_YEAR, -1)
            dateTo.add(Calendar.DAY_OF_YEAR, -1)
        }

        updateUI()
        // The listener receives the live Calendar objects rather than copies, so any change it
        // makes to them alters this view's window.
        mClickListener?.onSelectedDateChange(dateFrom, dateTo)
    }

    /**
     * Both ends are formatted with SIMPLE_DATETIME_FORMAT and tagged with the CUSTOM range type's
     * name. A formatting Error yields an empty string for that end.
     */
    fun getDateTimeRange(): DateTimeRange {
        val outDateFrom = getCurrentDateFromStr()
        val outDateTo = getCurrentDateToStr()
        return DateTimeRange(outDateFrom, outDateTo, DateRangeType.CUSTOM.name)
    }

    fun getCalendarRange(): CalendarRange {
        return CalendarRange(dateFrom, dateTo)
    }

    fun getDateFromCalendar(): Calendar {
        return dateFrom
    }

    fun getDateToCalendar(): Calendar {
        return dateTo
    }

    /**
     * Stores the caller's calendars by reference without checking their order and does not call
     * onSelectedDateChange. Later next or previous taps mutate these same objects.
     */
    fun setCurrentDate(from: Calendar, to: Calendar) {
        dateFrom = from
        dateTo = to

        updateUI()
    }

    fun getCurrentDateFromStr(): String {
        var result = ""
        try {
            // A thrown Error is reported through SentryHelper and the result stays empty;
            // exceptions propagate to the caller.
            result = DateTimeHelper.SIMPLE_DATETIME_FORMAT.format(dateFrom.time) ?: ""
        } catch (e: Error) {
            SentryHelper.capture(e)
        }

        return result
    }

    fun getCurrentDateToStr(): String {
        var result = ""
        try {
            result = DateTimeHelper.SIMPLE_DATETIME_FORMAT.format(dateTo.time) ?: ""
        } catch (e: Error) {
            SentryHelper.capture(e)
        }

        return result
    }

    /**
     * onSelectedDateChange fires only after next or previous steps, not after setCurrentDate.
     */
    interface ClickListener {
        fun onSelectedDateChange(dateFrom: Calendar, dateTo: Calendar)
        fun onDateButtonClick()

        fun onSearchButtonClick()
    }


}
