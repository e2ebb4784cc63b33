/*
 * A form row with a title and a required-field asterisk, both read from the CommonFormView XML
 * attributes and settable in code. Every other view comes from the inflated layout.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputImagePickerViewBinding

class FormInputImagePickerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputImagePickerViewBinding

    /**
     * The initializer sets the field directly, so the setter never runs before the binding exists.
     */
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE rather than GONE keeps the title's position stable.
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormInputImagePickerViewBinding
            .inflate(inflater, this)

        // Read attributes from XML
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0
        ).apply {
            try {
                // A missing title attribute becomes an empty title.
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                isRequired = getBoolean(R.styleable.CommonFormView_isRequired, false)
            } finally {
                // The finally block returns the TypedArray even when reading fails.
                recycle()
            }
        }
    }

}
