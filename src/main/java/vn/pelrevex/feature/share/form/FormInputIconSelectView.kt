/*
 * A form row with a title, an optional required-field asterisk and a tappable area showing a
 * device icon. The title and required flag come from the CommonFormView XML attributes and can
 * also be set in code. Their setters write straight into the binding, so the layout must be
 * inflated before either is assigned. The host handles taps through setOnClickListener and shows
 * the chosen icon through setIcon.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.share.databinding.FormInputIconSelectViewBinding

class FormInputIconSelectView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputIconSelectViewBinding

    /**
     * The initializer writes the backing field without running the setter, so the lateinit binding
     * is not touched before init inflates it.
     */
    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            // INVISIBLE keeps the asterisk's space, so the title does not shift when the flag
            // changes.
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = FormInputIconSelectViewBinding
            .inflate(inflater, this)

        // Read attributes from XML
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0
        ).apply {
            // Assigning through the setters here updates the views that were just inflated. A
            // missing title attribute becomes an empty title.
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                isRequired = getBoolean(R.styleable.CommonFormView_isRequired, false)
            } finally {
                // Runs even if reading an attribute throws, so the TypedArray is always returned.
                recycle()
            }
        }
    }

    /**
     * This overload takes a Kotlin function and binds it to contentView only.
     * View.setOnClickListener on this row is a separate listener.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }

    fun setIcon(icon: DeviceIcon) {
        val resourceSideId = icon.resourceSideId
        binding.iconImage.setImageDrawable(
            ContextCompat.getDrawable(context, resourceSideId)
        )
    }

}
