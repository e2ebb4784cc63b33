/*
 * A titled checkbox row. init inflates the binding, then applies the title and required flag from
 * the CommonFormView attributes. Callers register a click callback and can also set or read the
 * checked state directly.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputSwitchViewBinding

class FormInputSwitchView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputSwitchViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the asterisk's space, so the title does not shift
            // when the flag changes.
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        binding = FormInputSwitchViewBinding.inflate(LayoutInflater.from(context), this)

        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributeArray.getString(R.styleable.CommonFormView_titleText) ?: ""

            isRequired = attributeArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            attributeArray.recycle()
        }
    }

    /**
     * Each call replaces the previous listener on the checkbox. The callback gets the state after
     * the click has toggled it, so a box that was unchecked before the tap reports true.
     */
    fun setCallbackOnClickListener(callback: (Boolean) -> Unit) {
        binding.checkBox.setOnClickListener {
            callback(binding.checkBox.isChecked)
        }
    }

    val isChecked: Boolean
        get() = binding.checkBox.isChecked

    /**
     * Sets the state without running the click callback, because that listener fires only on
     * clicks.
     */
    fun updateUICheckBox(isChecked: Boolean) {
        binding.checkBox.isChecked = isChecked
    }
}
