/*
 * Shows a title with an optional description and an optional disclosure icon, filled from
 * CommonFormView XML attributes through setters that write straight into the inflated binding.
 * Whether the row is clickable follows hasDisclosure, and taps go to the callback passed to
 * setOnClickListener.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormTextViewBinding

class FormTextView(context: Context,
                   attrs: AttributeSet? = null,
                   defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding : FormTextViewBinding = FormTextViewBinding.inflate(LayoutInflater.from(context), this)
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

    var hasDisclosure: Boolean = false
        set(value) {
            field = value
            // INVISIBLE keeps the icon's space reserved, unlike the GONE used for the description.
            binding.disclosureIcon.visibility = if (hasDisclosure) View.VISIBLE else View.INVISIBLE
            // Clickability tracks the disclosure, so a row without one ignores taps until a
            // listener is set.
            binding.contentView.isClickable = hasDisclosure
        }

    var hasDescription : Boolean = false
        set(value) {
            field = value
            binding.description.visibility = if (hasDescription) View.VISIBLE else View.GONE
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                descriptionText = getString(R.styleable.CommonFormView_descriptionText) ?: ""
                hasDescription = getBoolean(R.styleable.CommonFormView_hasDescription, false)
                hasDisclosure = getBoolean(R.styleable.CommonFormView_hasDisclosure, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Android's View.setOnClickListener marks contentView clickable, so after this call taps reach
     * the callback even when hasDisclosure is false. Setting hasDisclosure to false later turns
     * that off again.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }
}
