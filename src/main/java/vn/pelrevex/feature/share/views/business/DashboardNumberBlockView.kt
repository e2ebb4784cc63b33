/*
 * Dashboard block that shows a title, a value and an icon, set up from XML attributes of the
 * CommonFormView styleable. The property setters write straight into the bound child views, so
 * init inflates the binding before it reads any attribute.
 */
package vn.pelrevex.feature.share.views.business

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.ViewDashboardNumberBlockBinding

class DashboardNumberBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: ViewDashboardNumberBlockBinding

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

    /**
     * Holds a color resource id, not a color value; the setter resolves it with
     * ContextCompat.getColor.
     */
    var infoColor: Int = 0
        set(value) {
            field = value
            binding.valueText.setTextColor(ContextCompat.getColor(context, value))
        }

    var imageDrawable: Int = 0
        set(value) {
            field = value
            binding.imageIcon.setImageResource(value)
        }

    init {
        binding = ViewDashboardNumberBlockBinding.inflate(LayoutInflater.from(context), this)

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CommonFormView, 0, 0
        )

        try {
            titleText = a.getString(R.styleable.CommonFormView_titleText) ?: ""
            valueText = a.getString(R.styleable.CommonFormView_valueText) ?: ""

            // When the XML leaves these attributes unset, the block falls back to the
            // motorbike_side drawable and a dark gray color resource.
            imageDrawable = a.getResourceId(R.styleable.CommonFormView_drawableRes, R.drawable.motorbike_side)

            infoColor = a.getResourceId(R.styleable.CommonFormView_infoColor, R.color.color_gray_dark)

        } finally {
            // Recycling inside finally releases the typed array even when reading an attribute
            // throws.
            a.recycle()
        }

        // Runs after the attributes are applied, so the block shows "-" until updateValue is
        // called.
        resetUI();
    }

    private fun resetUI(){
        updateValue("-")
    }

    /**
     * Changes only the displayed text; the valueText property keeps the value it was last given.
     */
    fun updateValue(text: String) {
        binding.valueText.text = text
    }
}
