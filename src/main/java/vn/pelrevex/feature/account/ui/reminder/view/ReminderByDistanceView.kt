/*
 * A compound view that edits a distance-based reminder held in one RemindDistances object. The
 * host loads a setting and the auto-repeat mode through updateUI, hears about checkbox toggles
 * through the listener, and reads the edited numbers with getData. The updateUI and checkbox paths
 * both end in updateViews, which redraws every field from the held object.
 */
package vn.pelrevex.feature.account.ui.reminder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.domain.models.remind.RemindDistances
import vn.pelrevex.feature.account.databinding.ViewReminderByDistanceBinding

class ReminderByDistanceView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflated before the init block, so setupViews can already attach to its checkbox.
     */
    var binding: ViewReminderByDistanceBinding = ViewReminderByDistanceBinding.inflate(LayoutInflater.from(context), this)
    private var mListener: ReminderByDistanceViewListener? = null
    private var distanceSetting: RemindDistances = RemindDistances()
    private var isAutoRepeat: Boolean = false

    init {
        setupViews()
    }

    fun setListener(listener: ReminderByDistanceViewListener?) {
        mListener = listener
    }

    private fun setupViews() {
        // The listener gets the held instance itself right after its flag changes, so it sees
        // later edits to that object too.
        binding.isEnable.setCallbackOnClickListener { isChecked ->
            distanceSetting.isDistance = isChecked
            mListener?.onRemindByDistanceChanged(distanceSetting)
            updateViews()
        }
    }

    fun updateUI(isAutoRepeat: Boolean, setting: RemindDistances?) {
        this.isAutoRepeat = isAutoRepeat
        // A null setting leaves the current one in place, so earlier values survive.
        setting?.let { this.distanceSetting = it }
        updateViews()
    }

    private fun updateViews() {
        val isEnable = distanceSetting.isDistance ?: false
        val distanceBefore = distanceSetting.distanceBefore ?: 0
        binding.previousDistance.isRequired = isAutoRepeat
        // Previous distance is shown only when the reminder is enabled and auto-repeat is on, yet
        // it is flagged required whenever auto-repeat is on.
        binding.previousDistance.visibility = if (isEnable && isAutoRepeat) VISIBLE else GONE
        binding.nextDistance.visibility = if (isEnable) VISIBLE else GONE
        binding.remindBefore.visibility = if (isEnable) VISIBLE else GONE
        binding.isEnable.updateUICheckBox(isEnable)
        // Null distances are written as 0, so an empty setting displays zeros rather than blank
        // fields.
        binding.previousDistance.inputText = (distanceSetting.distanceOld ?: 0).toString()
        binding.nextDistance.inputText = (distanceSetting.distanceAfter ?: 0).toString()
        binding.remindBefore.inputText = distanceBefore.toString()
    }

    /**
     * Writes the parsed field values into the held object and returns it. Blank or non-numeric
     * text, or a number outside Int range, is stored as 0.
     */
    fun getData(): RemindDistances {
        return distanceSetting.apply {
            isDistance = binding.isEnable.isChecked
            distanceOld = binding.previousDistance.inputText.toIntOrNull() ?: 0
            distanceAfter = binding.nextDistance.inputText.toIntOrNull() ?: 0
            distanceBefore = binding.remindBefore.inputText.toIntOrNull() ?: 0
        }
    }

    interface ReminderByDistanceViewListener {
        fun onRemindByDistanceChanged(newSetting: RemindDistances)
    }
}
