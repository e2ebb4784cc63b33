/*
 * Map control that shows a text address in a box; callers reach its views through binding, and
 * updateAddressUI sets the text and the box's visibility together.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.view.View
import vn.pelrevex.common.databinding.MapControlAddressViewBinding

class MapControlAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlAddressViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlAddressViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * An empty address hides the box.
     */
    fun updateAddressUI(address: String?) {
        binding.tvAddress.text = address
        // Null and "" both give GONE; the text is still assigned first, so a hidden box holds no
        // old address.
        binding.rlAddress.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
