/*
 * Compound map control holding a back button; the owner supplies the action through
 * setOnBackButtonClickHandler, which wraps the callback in a click listener on buttonBack.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlBackButtonViewBinding

class MapControlBackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlBackButtonViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlBackButtonViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnBackButtonClickHandler(callback: () -> Unit) {
        // Each call replaces the previous listener, so only the latest handler runs.
        binding.buttonBack.setOnClickListener { callback() }
    }
}
