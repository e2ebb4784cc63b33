/*
 * Custom ConstraintLayout that inflates the landmark bottom sheet layout into itself and exposes
 * the generated binding.
 */
package vn.pelrevex.feature.account.bottomSheet.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import vn.pelrevex.feature.account.databinding.BottomSheetLandmarkBinding

class LandmarkBottomSheet(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: BottomSheetLandmarkBinding

    /**
     * Explicit one- and two-argument constructors give the signatures the layout inflater calls,
     * as Kotlin default values alone do not create them for Java.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        binding =
            BottomSheetLandmarkBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnLayerClickListener(callback: () -> Unit) {
    }
}
