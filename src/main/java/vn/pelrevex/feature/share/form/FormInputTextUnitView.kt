/*
 * A titled text input with a unit label. init inflates the binding, then reads the title, unit
 * text and required flag from the CommonFormView attributes, with each missing string falling back
 * to "". Later changes go through the matching properties.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputTextUnitViewBinding

class FormInputTextUnitView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputTextUnitViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * Changes only the unit label; inputText stays the bare value without the unit.
     */
    var unitText: String = ""
        set(value) {
            field = value
            binding.unitText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        binding = FormInputTextUnitViewBinding.inflate(LayoutInflater.from(context), this)

        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            // The order of these three assignments does not matter, since each setter touches only
            // its own view; they just have to follow inflation.
            titleText = attributeArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            unitText = attributeArray.getString(R.styleable.CommonFormView_unitText) ?: ""
            isRequired = attributeArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            attributeArray.recycle()
        }

    }

    /**
     * Trimmed on read, so "  5 " yields "5"; the setter writes the text as given, untrimmed.
     */
    var inputText: String
        get() = binding.textInput.text.toString().trim()
        set(value) = binding.textInput.setText(value)
}
