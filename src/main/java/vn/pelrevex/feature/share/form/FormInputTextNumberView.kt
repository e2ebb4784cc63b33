/*
 * A titled number input. init inflates the binding and reads the title and required flag, and
 * inputText exposes the entered text as a String rather than a parsed number.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputTextNumberViewBinding

class FormInputTextNumberView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputTextNumberViewBinding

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
        binding = FormInputTextNumberViewBinding.inflate(LayoutInflater.from(context), this)

        // When attrs is null the array yields the defaults, so the title is empty and the asterisk
        // hidden.
        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributeArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = attributeArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            // Recycling in finally returns the array even when a read throws.
            attributeArray.recycle()
        }

    }

    /**
     * The value is trimmed text, so "  42 " yields "42" and an empty field yields "". Any numeric
     * parsing is left to callers.
     */
    var inputText: String
        get() = binding.textInput.text.toString().trim()
        set(value) = binding.textInput.setText(value)
}
