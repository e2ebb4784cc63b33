/*
 * A titled row that shows a chosen value rather than an editable field. init inflates the binding
 * and applies the title, value and required flag from the CommonFormView attributes. Callers react
 * to taps through setOnClickListener. They update the shown value either as a string through
 * valueText or by string resource through setValueText.
 */
package vn.pelrevex.feature.share.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.feature.share.databinding.FormInputTextSelectViewBinding

class FormInputTextSelectView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: FormInputTextSelectViewBinding

    var titleText: String = ""
        set(value) {
            field = value
            binding.titleText.text = value
        }

    /**
     * The stored field reflects only what is assigned here, not text set through setValueText.
     */
    var valueText: String = ""
        set(value) {
            field = value
            binding.valueText.text = value
        }

    var isRequired: Boolean = false
        set(value) {
            field = value
            binding.asterisk.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    init {
        binding = FormInputTextSelectViewBinding.inflate(LayoutInflater.from(context), this)

        val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0)
        try {
            titleText = attributeArray.getString(R.styleable.CommonFormView_titleText) ?: ""
            valueText = attributeArray.getString(R.styleable.CommonFormView_valueText) ?: ""
            isRequired = attributeArray.getBoolean(R.styleable.CommonFormView_isRequired, false)

        } finally {
            attributeArray.recycle()
        }

    }

    /**
     * The listener is attached to contentView, not to this layout itself, and each call replaces
     * the previous callback.
     */
    fun setOnClickListener(callback: () -> Unit) {
        binding.contentView.setOnClickListener { callback() }
    }

    /**
     * Resolves the resource to text and writes the view directly, leaving valueText's stored value
     * unchanged.
     */
    fun setValueText(resourceId: Int) {
        binding.valueText.text = context.resources.getString(resourceId)
    }
}
