/*
 * Shows a title and value read from CommonFormView XML attributes, plus an optional icon that
 * either marks the value as copyable or shows a custom drawable. Each setter stores its value and
 * pushes it into the inflated binding. Init applies the attributes, then installs a click handler
 * that copies the trimmed value while hasCopy is true.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormInfoTextViewBinding
import vn.pelrevex.common.utils.OtherUtils

class FormInfoTextView(context: Context,
                       attrs: AttributeSet? = null,
                       defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Declared before the properties so that their setters, which init calls, find the views
     * already inflated.
     */
    var binding : FormInfoTextViewBinding = FormInfoTextViewBinding.inflate(LayoutInflater.from(context), this)
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var valueText: String = ""
        set(value) {
            field = value
            binding.valueText.text = value
        }

    var hasCopy: Boolean = false
        set(value) {
            // Setting this false after imageDrawable also hides that custom icon, since this
            // branch then picks INVISIBLE.
            field = value
            binding.copyIcon.visibility = if (hasCopy) View.VISIBLE else View.INVISIBLE
            binding.root.isClickable = hasCopy
        }

    var imageDrawable: Int = 0
        set(value) {
            field = value
            // Skipped while copying is on. Init sets hasCopy first, so drawableRes is ignored on a
            // copy-enabled view, and a value of 0 changes nothing.
            if(!hasCopy){
                if(value > 0){
                    binding.copyIcon.setImageResource(value)
                    binding.copyIcon.visibility = View.VISIBLE
                }
            }
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                valueText = getString(R.styleable.CommonFormView_valueText) ?: ""
                hasCopy = getBoolean(R.styleable.CommonFormView_hasCopy, false)
                imageDrawable = getResourceId(R.styleable.CommonFormView_drawableRes, 0)
            } finally {
                recycle()
            }
        }

        // Copies the trimmed value to the clipboard when copying is enabled
        binding.contentView.setOnClickListener {
            if (hasCopy) {
                val valueText = binding.valueText.text.toString().trim()
                OtherUtils.copyToClipboard(context, valueText)
            }
        }
    }


    /**
     * Replaces the copy handler that init put on contentView, so copying stops once this is
     * called.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }

}
