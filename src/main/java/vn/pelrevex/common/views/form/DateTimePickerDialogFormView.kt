/*
 * Lets the user pick one day plus a start and an end time of day, editing two Calendar objects
 * supplied through setCalendarRange. Each button opens a Material picker through the given
 * FragmentManager, and on confirm the picker writes its fields into the calendars.
 * notifyDateRangeChanged then reports the range to the listener and refreshes the button labels.
 * Until a range is set both calendars are null, so picks change nothing and the listener receives
 * null.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import java.util.TimeZone
import vn.pelrevex.common.databinding.ViewFormDialogDateTimePickerBinding
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.CalendarRange

class DateTimePickerDialogFormView constructor(
    context: Context,
    private val fragmentManager: FragmentManager?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var calendarFrom: Calendar? = null
    private var calendarTo: Calendar? = null

    /**
     * Inflated with this view as parent, so the layout's views are attached during construction,
     * before init runs resetUI and wires the buttons.
     */
    var binding = ViewFormDialogDateTimePickerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * With a null FragmentManager the buttons still respond to clicks, but no picker is ever
     * shown.
     */
    constructor(context: Context) : this(context, null, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)

    init {
        resetUI()
        setupViewEvents()
    }

    private fun setupViewEvents() {
        binding.btnTimeFrom.setOnClickListener { openStartTimePicker() }
        binding.btnTimeTo.setOnClickListener { openEndTimePicker() }
        binding.btnDate.setOnClickListener { openDatePicker() }
    }

    private fun openDatePicker() {

        // The date picker opens on the end calendar's instant, or on the current time when no
        // range is set.
        val calendar = calendarTo ?: Calendar.getInstance()

        val selectedDate = calendar.timeInMillis

        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setSelection(selectedDate)
                .setTitleText("Select date")
                .build()

        datePicker.addOnPositiveButtonClickListener {
            // The date picker reports the chosen day as a UTC midnight timestamp, so its fields
            // are read in UTC; in a zone at UTC-5, midnight UTC on the 10th is 19:00 on the 9th,
            // and reading local fields would give the wrong day.
            val selectedCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            selectedCalendar.timeInMillis = it

            val year = selectedCalendar.get(Calendar.YEAR)
            val month = selectedCalendar.get(Calendar.MONTH)
            val day = selectedCalendar.get(Calendar.DAY_OF_MONTH)

            // Both calendars move to the picked day while keeping their own hour and minute.
            calendarFrom?.set(Calendar.YEAR, year)
            calendarFrom?.set(Calendar.MONTH, month)
            calendarFrom?.set(Calendar.DAY_OF_MONTH, day)
            calendarTo?.set(Calendar.YEAR, year)
            calendarTo?.set(Calendar.MONTH, month)
            calendarTo?.set(Calendar.DAY_OF_MONTH, day)

            LogHelper.logDebug(
                javaClass,
                "DATE_PICKER changed $selectedCalendar"
            )

            notifyDateRangeChanged()
        }
        fragmentManager?.let {
            datePicker.show(it, "DATE_PICKER")
        }
    }

    private fun openStartTimePicker() {

        // With no start calendar the picker opens at 00:00; the end picker uses 23:59 instead.
        val hour = calendarFrom?.get(Calendar.HOUR_OF_DAY) ?: 0
        val minute = calendarFrom?.get(Calendar.MINUTE) ?: 0
        LogHelper.logDebug(
            javaClass,
            "openStartTimePicker $fragmentManager" +
                    " $hour - $minute"
        )

        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .build()
        picker.addOnPositiveButtonClickListener {

            calendarFrom?.set(Calendar.HOUR_OF_DAY, picker.hour)
            calendarFrom?.set(Calendar.MINUTE, picker.minute)
            // Seconds are zeroed so the stored time matches the hour and minute shown on the
            // button.
            calendarFrom?.set(Calendar.SECOND, 0)

            LogHelper.logDebug(
                javaClass,
                "TIME_PICKER changed ${picker.hour} ${picker.minute}"
            )

            notifyDateRangeChanged()
        }
        fragmentManager?.let { picker.show(it, "START_TIME_PICKER") }
    }

    private fun openEndTimePicker() {
        val hour = calendarTo?.get(Calendar.HOUR_OF_DAY) ?: 23
        val minute = calendarTo?.get(Calendar.MINUTE) ?: 59

        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .build()
        picker.addOnPositiveButtonClickListener {
            calendarTo?.set(Calendar.HOUR_OF_DAY, picker.hour)
            calendarTo?.set(Calendar.MINUTE, picker.minute)
            calendarTo?.set(Calendar.SECOND, 0)

            LogHelper.logDebug(
                javaClass,
                "TIME_PICKER changed ${picker.hour} ${picker.minute}"
            )

            notifyDateRangeChanged()
        }
        fragmentManager?.let { picker.show(it, "END_TIME_PICKER") }
    }

    /**
     * The listener is told first, then labels are refreshed; the listener gets null if either
     * calendar is missing.
     */
    private fun notifyDateRangeChanged() {
        val range = getCalendarRange()
        mClickListener?.onDateRangeChanged(range)
        updateUI()
    }

    private fun resetUI() {
        binding.btnDate.text = "-"
        binding.btnTimeFrom.text = "-"
        binding.btnTimeTo.text = "-"
    }

    /**
     * Labels change only for calendars that exist, so the dashes set by resetUI remain until a
     * range is set.
     */
    private fun updateUI() {

        calendarFrom?.let {
            binding.btnTimeFrom.text = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24.format(it.time)
        }
        calendarTo?.let {
            binding.btnTimeTo.text = DateTimeHelper.SIMPLE_HOUR_MINUTE_FORMAT_24.format(it.time)
        }
        // The date label is taken from the start calendar alone.
        calendarFrom?.let {
            binding.btnDate.text = DateTimeHelper.DATE_FORMAT_yyyyMMdd.format(it.time)
        }
    }


    /**
     * Only refreshes the labels; the listener is not notified here.
     */
    fun setCalendarRange(range: CalendarRange) {
        calendarFrom = range.start
        calendarTo = range.end

        updateUI()
    }

    /**
     * Returns a new CalendarRange over the two current calendars, or null when either one is
     * unset.
     */
    fun getCalendarRange(): CalendarRange? {
        return if (calendarFrom != null && calendarTo != null)
            CalendarRange(
                calendarFrom!!,
                calendarTo!!
            )
        else null
    }

    private var mClickListener: ClickListener? = null

    /**
     * The new listener is told the current range at once, which is null if setCalendarRange has
     * not been called yet.
     */
    fun setClickListener(listener: ClickListener) {
        this.mClickListener = listener

        val range = getCalendarRange()
        this.mClickListener?.onDateRangeChanged(range)
    }

    interface ClickListener {
        fun onDateRangeChanged(range: CalendarRange?)
    }
}
