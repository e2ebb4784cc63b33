package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.button.MaterialButton
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlLayerViewBinding

class MapControlLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlLayerViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlLayerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Only one callback is kept; a later call replaces it.
     */
    fun setOnLayerClickListener(callback: () -> Unit) {
        binding.buttonLayer.setOnClickListener { callback() }
    }

    fun setOnTrafficClickListener(callback: () -> Unit) {
        binding.buttonTraffic.setOnClickListener { callback() }
    }

    /**
     * Clicks do not recolour the buttons: the owner passes the map type it applied. Any type other
     * than normal shows the layer button as active.
     */
    fun toggleLayerIcon(mapType: Int) {
        tint(binding.buttonLayer, mapType != GoogleMap.MAP_TYPE_NORMAL)
    }

    fun toggleTrafficIcon(isShow: Boolean) {
        tint(binding.buttonTraffic, isShow)
    }

    private fun tint(button: MaterialButton, isActive: Boolean) {
        val color = if (isActive) R.color.common_active else R.color.color_gray_dark
        button.iconTint = ContextCompat.getColorStateList(context, color)
    }
}
