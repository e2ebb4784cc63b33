/*
 * A labelled text field for forms. It inflates its layout into itself, reads a title and a
 * required flag from XML attributes, and exposes the field's text. Each property setter pushes its
 * value straight into the bound views, so values set in init and later assignments both show at
 * once.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputTextViewBinding

class FormInputTextView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Declared before init so the binding already exists when init assigns the properties and
     * their setters touch the views.
     */
    var binding: FormInputTextViewBinding = FormInputTextViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    // Hidden asterisk keeps its space in the layout
    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0
        )
        try {
            titleText = typedArray.getString(R.styleable.CommonFormView_titleText).orEmpty()
            isRequired =
                typedArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    fun setInputText(value: String) {
        binding.textInput.setText(value)
    }

    fun getInputText(): String {
        // Surrounding whitespace is trimmed, so a field holding only spaces yields an empty
        // string.
        return binding.textInput.text.toString().trim()
    }

}
