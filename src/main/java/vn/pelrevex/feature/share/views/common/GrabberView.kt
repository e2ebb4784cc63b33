/*
 * Inflates a fixed layout into a ConstraintLayout and exposes its binding publicly; it has no
 * state or behaviour of its own, so callers set anything inside it through the binding.
 */
package vn.pelrevex.feature.share.views.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import vn.pelrevex.feature.share.databinding.ViewGrabberBinding

class GrabberView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    lateinit var binding: ViewGrabberBinding

    init {
        binding = ViewGrabberBinding.inflate(LayoutInflater.from(context), this)
    }
}
