/*
 * A titled phone-number input built the same way. init inflates the binding into this layout and
 * applies the CommonFormView title and required attributes, and inputText reads or replaces the
 * typed text.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputTextPhoneViewBinding

class FormInputTextPhoneView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Assigned once in init and left public, so callers can reach the child views directly.
     */
    lateinit var binding: FormInputTextPhoneViewBinding

    /**
     * The "" initializer writes the backing field without running this setter, so it never touches
     * binding before inflation.
     */
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        binding = FormInputTextPhoneViewBinding.inflate(LayoutInflater.from(context), this)

        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributeArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = attributeArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            attributeArray.recycle()
        }
    }

    /**
     * Returns the trimmed text with no format check: " 0901 " comes back as "0901".
     */
    var inputText: String
        get() = binding.textInput.text.toString().trim()
        set(value) = binding.textInput.setText(value)
}
