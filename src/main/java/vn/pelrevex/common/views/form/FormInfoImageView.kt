/*
 * Builds a form row showing an icon and a title, both read from CommonFormView XML attributes and
 * pushed into the inflated binding by property setters.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormInfoImageViewBinding

class FormInfoImageView
    (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    var imageDrawable: Int = 0
        set(value) {
            field = value
            binding.imageIcon.setImageResource(value)
        }

    // Must exist before init, whose assignments call the setters that use it; the zero default of
    // imageDrawable never reaches its setter.
    var binding: FormInfoImageViewBinding = FormInfoImageViewBinding.inflate(LayoutInflater.from(context), this)

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0
        )
        try {
            titleText = styledAttributes.getString(R.styleable.CommonFormView_titleText) ?: ""
            // Without a drawableRes attribute the icon falls back to R.drawable.direction_top.
            imageDrawable = styledAttributes.getResourceId(R.styleable.CommonFormView_drawableRes, R.drawable.direction_top)
        } finally {
            styledAttributes.recycle()
        }
    }

    constructor (context: Context) : this(context, null, 0)
    constructor (context: Context, attrs: AttributeSet) : this(context, attrs, 0)
}
