/*
 * A compound view that edits a date-based reminder held in one RemindDate object. The host loads a
 * setting and the auto-repeat mode through updateUI and receives date-field clicks through the
 * listener. It then pushes picked timestamps back with updatePreviousDate or updateNextDate and
 * reads the edited values with getData. Every change path ends in updateViews, which redraws all
 * fields from the held object.
 */
package vn.pelrevex.feature.account.ui.reminder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import java.util.Date
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.remind.RemindDate
import vn.pelrevex.feature.account.databinding.ViewReminderByDateBinding

class ReminderByDateView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Declared before the init block so the layout is already inflated when setupViews runs, since
     * Kotlin runs initializers and init blocks in declaration order.
     */
    var binding: ViewReminderByDateBinding =
        ViewReminderByDateBinding.inflate(LayoutInflater.from(context), this)
    private var mListener: ReminderByDateViewListener? = null
    private var dateSetting: RemindDate = RemindDate()
    private var isAutoRepeat: Boolean = false

    init {
        setupViews()
    }

    fun setListener(listener: ReminderByDateViewListener?) {
        mListener = listener
    }

    private fun setupViews() {
        // A toggle writes the flag into the held object, hands that same instance to the listener,
        // then redraws so the date fields appear or disappear.
        binding.isEnable.setCallbackOnClickListener { isChecked ->
            dateSetting.isDate = isChecked
            mListener?.onRemindByDateChanged(dateSetting)
            updateViews()
        }

        // Passes the stored date string, which may be null, so the host can preset its picker; the
        // picked value comes back through updatePreviousDate.
        binding.previousDate.setOnClickListener {
            mListener?.onClickPreviousDate(dateSetting.dateOld)
        }
        binding.nextDate.setOnClickListener {
            mListener?.onClickNextDate(dateSetting.dateAfter)
        }
    }

    /**
     * Copies the field values into the held object and returns that same instance. An empty or
     * non-numeric days-before entry becomes 3, whereas updateViews displays a null dayBefore as 0.
     */
    fun getData(): RemindDate {
        return dateSetting.apply {
            isDate = binding.isEnable.isChecked
            dateOld = binding.previousDate.valueText
            dateAfter = binding.nextDate.valueText
            dayBefore = binding.remindBefore.inputText.toIntOrNull() ?: 3
        }
    }

    fun updateUI(isAutoRepeat: Boolean, setting: RemindDate?) {
        this.isAutoRepeat = isAutoRepeat
        // A null setting replaces the held one with a fresh RemindDate, rather than keeping the
        // previous one.
        dateSetting = setting ?: RemindDate()
        updateViews()
    }

    fun updatePreviousDate(dateTsMillis: Long) {
        // Builds a Date at the given epoch milliseconds, stores it as the string DateTimeHelper
        // returns, then redraws.
        dateSetting.dateOld = DateTimeHelper.toLocalTimeYYYYMMddFromDate(Date().apply {
            time = dateTsMillis
        })
        updateViews()
    }

    fun updateNextDate(dateTsMillis: Long) {
        dateSetting.dateAfter = DateTimeHelper.toLocalTimeYYYYMMddFromDate(Date().apply {
            time = dateTsMillis
        })
        updateViews()
    }

    private fun updateViews() {
        val isEnable = dateSetting.isDate ?: false
        val dayBefore = dateSetting.dayBefore ?: 0
        binding.previousDate.isRequired = isAutoRepeat
        // The previous date is marked required whenever auto-repeat is on, but it is shown only
        // when the reminder is also enabled. For example, enabled with auto-repeat off shows just
        // the next-date and days-before fields.
        binding.previousDate.visibility = if (isEnable && isAutoRepeat) VISIBLE else GONE
        binding.nextDate.visibility = if (isEnable) VISIBLE else GONE
        binding.remindBefore.visibility = if (isEnable) VISIBLE else GONE
        binding.isEnable.updateUICheckBox(isEnable)

        binding.previousDate.valueText = dateSetting.dateOld ?: ""
        binding.nextDate.valueText = dateSetting.dateAfter ?: ""
        binding.remindBefore.inputText = dayBefore.toString()
    }

    interface ReminderByDateViewListener {
        fun onRemindByDateChanged(newSetting: RemindDate)
        fun onClickPreviousDate(date: String?)
        fun onClickNextDate(date: String?)
    }
}
