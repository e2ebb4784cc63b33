/*
 * Lays out a title, an optional description and a button, filled from CommonFormView XML
 * attributes through setters that write straight into the inflated binding. Only the button reacts
 * to taps, through setOnButtonClickListener. The surrounding row is made non-clickable before the
 * attributes are applied.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormTextButtonViewBinding

class FormTextButtonView(context: Context,
                         attrs: AttributeSet? = null,
                         defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Inflated before the properties so that their setters can write into it during init.
     */
    var binding : FormTextButtonViewBinding = FormTextButtonViewBinding.inflate(LayoutInflater.from(context), this)
    var buttonText: String = ""
        set(value) {
            field = value
            binding.button.text = value
        }

    var titleText: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var descriptionText: String = ""
        set(value) {
            field = value
            binding.description.text = value
        }

    var hasDescription : Boolean = false
        set(value) {
            field = value
            // GONE, not INVISIBLE, so a hidden description takes no space in the layout.
            binding.description.visibility = if (hasDescription) View.VISIBLE else View.GONE
        }


    init {
        binding.contentView.isClickable = false
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0).apply {
            try {
                buttonText = getString(R.styleable.CommonFormView_buttonText) ?: ""
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                descriptionText = getString(R.styleable.CommonFormView_descriptionText) ?: ""
                hasDescription = getBoolean(R.styleable.CommonFormView_hasDescription, false)
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Sets the listener on the button only, and each call replaces the previous callback.
     */
    fun setOnButtonClickListener(callback: () -> Unit) {
        binding.button.setOnClickListener {
            callback()
        }
    }
}
