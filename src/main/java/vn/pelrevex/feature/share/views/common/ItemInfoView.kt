/*
 * Reads its initial title, value and icon from the CommonFormView styleable attributes in the
 * layout XML. Each of the three properties writes through to its bound widget in its setter, so
 * code can change the row after inflation just by assigning the property.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewItemInfoBinding

/**
 * ItemInfoView
 *
 * Shows an item with an icon, a title and a value
 */
class ItemInfoView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewItemInfoBinding

    /**
     * The initial empty string goes to the backing field only, not through the setter, so binding
     * can still be uninitialised when it is assigned.
     */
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

    var drawableRes: Int = 0
        set(value) {
            field = value
            binding.icon.setImageResource(value)
        }

    /**
     * Binding is inflated before the attributes are applied because each property setter touches
     * it.
     */
    init {
        binding = ViewItemInfoBinding.inflate(LayoutInflater.from(context), this)

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CommonFormView, 0, 0
        ).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                valueText = getString(R.styleable.CommonFormView_valueText) ?: ""
                // Without the attribute, the icon falls back to the outline account circle
                // drawable instead of staying blank.
                drawableRes = getResourceId(
                    R.styleable.CommonFormView_drawableRes, R.drawable.outline_account_circle_24
                )
            } finally {
                recycle()
            }
        }
    }

    /**
     * This overload takes a Kotlin lambda and attaches it to the inner content view, not to the
     * row itself.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener {
            callback()
        }
    }
}
