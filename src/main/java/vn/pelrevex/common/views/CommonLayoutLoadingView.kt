/*
 * Inflates the loading layout into this ConstraintLayout and lets callers change its text label
 * through updateLabel. @JvmOverloads generates the one-, two- and three-argument constructors,
 * including the (Context, AttributeSet) one used when the view is inflated from XML.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.databinding.CommonLayoutLoadingBinding

class CommonLayoutLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    var binding: CommonLayoutLoadingBinding

    init {
        binding = CommonLayoutLoadingBinding.inflate(LayoutInflater.from(context), this) // Inflate the layout
        setupUI()
    }

    fun updateLabel(label: String) {
        binding.txtLabel.text = label
    }

    private fun setupUI() {
    }
}
