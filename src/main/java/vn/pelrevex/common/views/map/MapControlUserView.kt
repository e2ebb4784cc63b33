/*
 * Compound view with fit-bounds and my-location buttons for a map. Clicks go straight to the
 * owner's callbacks, and nothing here changes how the buttons look.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlUserViewBinding

class MapControlUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlUserViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlUserViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Setting a callback again replaces the earlier one; the clicked view is not passed to it.
     */
    fun setOnFitBoundClickListener(callback: () -> Unit) {
        binding.btnFitBound.setOnClickListener { callback() }
    }

    fun setOnMyLocationClickListener(callback: () -> Unit) {
        binding.btnMyLocation.setOnClickListener { callback() }
    }
}
