/*
 * Inflates a loading box with a text label, changeable through updateLabel, and gives its content
 * view a click listener that only writes a debug log.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.databinding.LoadingLayoutBoxBinding
import vn.pelrevex.common.log.LogHelper

class LoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    var binding: LoadingLayoutBoxBinding

    init {
        binding = LoadingLayoutBoxBinding.inflate(
            LayoutInflater.from(context),
            this
        ) // Inflate the layout

        setupUI()
    }

    private fun setupUI() {
        // Setting a click listener makes the content view clickable, so taps on it are consumed
        // here instead of reaching views underneath.
        binding.loadingContentView.setOnClickListener {
            LogHelper.logDebug(this.javaClass, "loading background Clicked.")
        }
    }

    fun updateLabel(label: String) {
        binding.txtLabel.text = label
    }
}
