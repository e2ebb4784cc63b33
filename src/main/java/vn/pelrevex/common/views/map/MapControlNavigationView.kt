/*
 * Compound view with direction and street-view buttons for a map screen. It forwards clicks to the
 * callbacks the owner registers and keeps no state of its own.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlNavigationViewBinding

class MapControlNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlNavigationViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlNavigationViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Setting a callback again replaces the earlier one; the clicked view is not passed to it.
     */
    fun setOnDirectionClickListener(callback: () -> Unit) {
        binding.btnDirection.setOnClickListener { callback() }
    }

    fun setOnStreetViewClickListener(callback: () -> Unit) {
        binding.btnStreetView.setOnClickListener { callback() }
    }
}
