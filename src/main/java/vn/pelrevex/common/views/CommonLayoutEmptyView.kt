/*
 * Shows an empty-state block of an image and a message, filled from the CommonLayoutView XML
 * attributes and changeable later through emptyIcon and emptyText. Each setter pushes its value
 * straight into the binding, so init creates the binding before assigning either property.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.CommonLayoutEmptyBinding

class CommonLayoutEmptyView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    var binding: CommonLayoutEmptyBinding

    /**
     * The 0 and empty-string initial values set the backing fields without calling the setters, so
     * binding is not read before init assigns it.
     */
    @get:DrawableRes
    var emptyIcon: Int = 0
        set(value) {
            field = value
            binding.emptyImage.setImageResource(value)
        }

    var emptyText: String = ""
        set(value) {
            field = value
            binding.emptyMessage.text = value
        }

    init {
        binding = CommonLayoutEmptyBinding.inflate(LayoutInflater.from(context), this) // Inflate the layout

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonLayoutView, 0, 0)
        try {
            emptyText = typedArray.getString(R.styleable.CommonLayoutView_emptyText).orEmpty()
            emptyIcon = typedArray.getResourceId(R.styleable.CommonLayoutView_emptyIcon, R.drawable.ic_empty_image)
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
}
