/*
 * Wraps a labelled text input in a LinearLayout whose child views come from a generated binding
 * inflated in init. Title and required marker are read once from the CommonFormView XML
 * attributes. After that they can be changed through properties whose setters push each value
 * straight into the bound views, and the entered text is read and written through inputText.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputRichTextViewBinding

class FormInputRichTextView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputRichTextViewBinding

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
        // Inflation has to come before the assignments below, because their setters use binding.
        // If they ran first, reading the uninitialized lateinit property would throw.
        binding = FormInputRichTextViewBinding.inflate(LayoutInflater.from(context), this)

        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributeArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            isRequired = attributeArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            attributeArray.recycle()
        }
    }

    fun makeInputTextFocus() {
        binding.textInput.requestFocus()
    }

    /**
     * Trims on read, so "  note " comes back as "note"; the setter stores the text unchanged.
     */
    var inputText: String
        get() = binding.textInput.text.toString().trim()
        set(value) = binding.textInput.setText(value)
}
