/*
 * Builds a form row with a title, an optional description, a checkbox and an optional disclosure
 * icon, configured from CommonFormView XML attributes. Property setters push each value straight
 * into the inflated binding, and clicks on either the checkbox or the row content go to one shared
 * callback.
 */
package vn.pelrevex.common.views.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.FormCheckboxViewBinding

class FormCheckboxView
    (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    var hasDescription: Boolean = false
        set(value) {
            field = value
            // When false the description is GONE, so it takes no space and the row shrinks.
            binding.description.visibility = if (value) View.VISIBLE else View.GONE
        }

    var hasDisclosure: Boolean = false
        set(value) {
            field = value
            // The disclosure icon is made INVISIBLE rather than GONE, so it keeps its space when
            // hidden.
            binding.disclosureIcon.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    // Initialized before init runs; the property defaults above bypass their setters, so the
    // binding is first touched when init assigns the attributes.
    var binding: FormCheckboxViewBinding = FormCheckboxViewBinding.inflate(LayoutInflater.from(context), this)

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

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CommonFormView,
            0, 0
        )
        try {
            // Missing text attributes fall back to an empty string and missing flags to false.
            titleText = styledAttributes.getString(R.styleable.CommonFormView_titleText) ?: ""
            descriptionText = styledAttributes.getString(R.styleable.CommonFormView_descriptionText) ?: ""
            hasDescription = styledAttributes.getBoolean(R.styleable.CommonFormView_hasDescription, false)
            hasDisclosure = styledAttributes.getBoolean(R.styleable.CommonFormView_hasDisclosure, false)
        } finally {
            styledAttributes.recycle()
        }
    }

    constructor (context: Context) : this(context, null, 0)
    constructor (context: Context, attrs: AttributeSet) : this(context, attrs, 0)


    // Replaces any earlier click listeners on both views; the checkbox toggles itself before the
    // callback runs, while a click on the content leaves the checkbox state unchanged.
    fun setCallbackOnClickListener(callback: ()-> Unit) {
        binding.checkBox.setOnClickListener {
            callback.invoke()
        }
        binding.contentView.setOnClickListener {
            callback.invoke()
        }
    }

    fun isChecked():Boolean = binding.checkBox.isChecked

    // Sets the state directly, without invoking the click callback.
    fun updateUICheckBox(isChecked: Boolean){
        binding.checkBox.isChecked = isChecked
    }
}
