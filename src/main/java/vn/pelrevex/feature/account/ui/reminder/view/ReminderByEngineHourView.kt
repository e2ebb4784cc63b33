/*
 * A compound view that edits an engine-hours reminder held in one RemindEngineHours object.
 * updateUI sets the auto-repeat mode and the setting to display, and a checkbox toggle updates
 * that object and notifies the listener. getData writes the typed numbers back into the same
 * object. Both the updateUI and toggle paths finish in updateViews, which shows or hides the hour
 * fields and fills them from the object.
 */
package vn.pelrevex.feature.account.ui.reminder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.domain.models.remind.RemindEngineHours
import vn.pelrevex.feature.account.databinding.ViewReminderByEngineHourBinding

class ReminderByEngineHourView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Must be initialized before the init block, because setupViews reads it there.
     */
    var binding: ViewReminderByEngineHourBinding =
        ViewReminderByEngineHourBinding.inflate(LayoutInflater.from(context), this)
    private var mListener: ReminderByEngineHourViewListener? = null
    private var engineSetting: RemindEngineHours = RemindEngineHours()
    private var isAutoRepeat: Boolean = false

    init {
        setupViews()
    }

    fun setListener(listener: ReminderByEngineHourViewListener?) {
        mListener = listener
    }

    private fun setupViews() {
        // The order matters: the flag is stored first, so the listener and the redraw both see the
        // new enabled state.
        binding.isEnable.setCallbackOnClickListener { isChecked ->
            engineSetting.isEngineHours = isChecked
            mListener?.onRemindByEngineHourChanged(engineSetting)
            updateViews()
        }
    }

    fun updateUI(isAutoRepeat: Boolean, setting: RemindEngineHours?) {
        this.isAutoRepeat = isAutoRepeat
        // Passing null keeps the previously held setting instead of clearing it.
        setting?.let { this.engineSetting = it }
        updateViews()
    }

    private fun updateViews() {
        val isEnable = engineSetting.isEngineHours ?: false
        val engineHoursBefore = engineSetting.engineHoursBefore ?: 0
        binding.previousHour.isRequired = isAutoRepeat
        // Previous hours appear only for an enabled, auto-repeating reminder; with enabled true
        // and auto-repeat false, only next hours and hours-before show.
        binding.previousHour.visibility = if (isEnable && isAutoRepeat) VISIBLE else GONE
        binding.nextHour.visibility = if (isEnable) VISIBLE else GONE
        binding.remindBefore.visibility = if (isEnable) VISIBLE else GONE
        binding.isEnable.updateUICheckBox(isEnable)
        // Missing hour values display as 0.
        binding.previousHour.inputText = (engineSetting.engineHoursOld ?: 0).toString()
        binding.nextHour.inputText = (engineSetting.engineHoursAfter ?: 0).toString()
        binding.remindBefore.inputText = engineHoursBefore.toString()
    }

    /**
     * Returns the held instance after overwriting its fields from the inputs; input that
     * toIntOrNull rejects, such as empty text, letters or overflow, becomes 0.
     */
    fun getData(): RemindEngineHours {
        return engineSetting.apply {
            isEngineHours = binding.isEnable.isChecked
            engineHoursOld = binding.previousHour.inputText.toIntOrNull() ?: 0
            engineHoursAfter = binding.nextHour.inputText.toIntOrNull() ?: 0
            engineHoursBefore = binding.remindBefore.inputText.toIntOrNull() ?: 0
        }
    }

    interface ReminderByEngineHourViewListener {
        fun onRemindByEngineHourChanged(newSetting: RemindEngineHours)
    }
}
