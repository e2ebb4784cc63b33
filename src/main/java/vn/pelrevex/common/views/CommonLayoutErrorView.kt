/*
 * Shows an error block with an image, a message and a retry button, reading its text and icon from
 * the emptyText and emptyIcon attributes of the shared CommonLayoutView styleable. The property
 * setters write into the binding, so init inflates it before assigning them, and a host reacts to
 * the button through setOnRetryClickListener.
 */
package vn.pelrevex.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.CommonLayoutErrorBinding

class CommonLayoutErrorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    var binding: CommonLayoutErrorBinding

    @get:DrawableRes
    var errorIcon: Int = 0
        set(value) {
            field = value
            binding.errorImage.setImageResource(value)
        }

    var errorText: String = ""
        set(value) {
            field = value
            binding.errorMsgText.text = value
        }

    init {
        binding = CommonLayoutErrorBinding.inflate(LayoutInflater.from(context), this) // Inflate the layout

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CommonLayoutView, 0, 0)
        try {
            // A missing text attribute gives null, which falls back to "Oops!", and a missing icon
            // attribute falls back to ic_error_loading.
            errorText = typedArray.getString(R.styleable.CommonLayoutView_emptyText) ?: "Oops!"
            errorIcon = typedArray.getResourceId(R.styleable.CommonLayoutView_emptyIcon, R.drawable.ic_error_loading)
        } finally {
            typedArray.recycle()
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Each call replaces the retry button's previous listener.
     */
    fun setOnRetryClickListener(callback: () -> Unit) {
        binding.retryButton.setOnClickListener {
            callback()
        }
    }
}
