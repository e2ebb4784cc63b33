/*
 * A form row with start-date, end-date and search buttons over a CalendarRange that starts as
 * today's range. The buttons only notify the listener; picking a date is left to the host. The
 * host writes the chosen dates back through updateStartDate, updateEndDate or updateRange. Each of
 * these mutates the range in place and then re-renders both button labels.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.util.Date
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.feature.share.databinding.FormDateRangePickerViewBinding

class FormDateRangePickerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormDateRangePickerViewBinding
    /**
     * The range is never replaced; only its start and end are changed in place. A caller holding
     * this reference therefore always reads the current selection.
     */
    val calendarRange: CalendarRange = DateTimeHelper.getCalendarRangeToday()

    private var mListener: DateRangePickerViewListener? = null

    interface DateRangePickerViewListener {
        fun onStartButtonPress()
        fun onEndButtonPress()
        fun onSearchButtonPress()
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormDateRangePickerViewBinding.inflate(inflater, this)
        binding.btnStartDate.setOnClickListener {
            mListener?.onStartButtonPress()
        }
        binding.btnEndDate.setOnClickListener {
            mListener?.onEndButtonPress()
        }
        binding.btnSearch.setOnClickListener {
            mListener?.onSearchButtonPress()
        }
        // Shows today's range on the buttons before any update call.
        updateUI()
    }

    fun setListener(listener: DateRangePickerViewListener) {
        mListener = listener
    }

    /**
     * Start and end are written independently; no ordering between them is checked here.
     */
    fun updateStartDate(date: Date) {
        LogHelper.logDebug(javaClass, "updateStartDate")
        calendarRange.start.time = date
        updateUI()
    }

    fun updateEndDate(date: Date) {
        LogHelper.logDebug(javaClass, "updateEndDate")
        calendarRange.end.time = date
        updateUI()
    }

    /**
     * Sets both ends before a single redraw.
     */
    fun updateRange(startDate: Date, endDate: Date) {
        calendarRange.start.time = startDate
        calendarRange.end.time = endDate
        updateUI()
    }

    /**
     * Both labels are reformatted from the range on every call, using the shared
     * SIMPLE_DATE_FORMAT from DateTimeHelper.
     */
    fun updateUI() {
        val dateFormat = DateTimeHelper.SIMPLE_DATE_FORMAT
        binding.btnStartDate.text = dateFormat.format(calendarRange.start.time)
        binding.btnEndDate.text = dateFormat.format(calendarRange.end.time)
    }

}
