/*
 * A custom RelativeLayout that shows a title and value pair from the inflated
 * ViewDocumentTextInfoBinding. Its init block inflates the layout first and then reads the
 * titleText and valueText XML attributes through the two properties, whose setters copy each
 * string into its TextView. Callers can later replace either text, or recolor the value with
 * updateValueTextColor.
 */
package vn.pelrevex.feature.account.ui.document.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.feature.account.databinding.ViewDocumentTextInfoBinding
import android.view.LayoutInflater

class DocumentTextInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before any setter runs, so the property setters can use it safely.
     */
    lateinit var binding: ViewDocumentTextInfoBinding

    /**
     * The initializer writes the backing field directly without calling the setter, so the binding
     * is not touched before it exists.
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

    init {
        binding = ViewDocumentTextInfoBinding.inflate(LayoutInflater.from(context), this)
        // Attributes come from the shared CommonFormView styleable, and an absent attribute gives
        // null, which becomes an empty string.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        typedArray.run {
            try {
                titleText =
                    getString(R.styleable.CommonFormView_titleText) ?: ""
                valueText =
                    getString(R.styleable.CommonFormView_valueText) ?: ""
            } finally {
                // Recycling in finally frees the TypedArray even if a setter throws.
                recycle()
            }
        }
    }

    fun updateValueTextColor(
        @ColorRes colorId: Int
    ) {
        // Takes a color resource ID, not a color int, and resolves it against this view's context.
        val color = ContextCompat.getColor(context, colorId)
        binding.valueText.setTextColor(color)
    }
}
