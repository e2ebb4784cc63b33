package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlFenceModeViewBinding

/**
 * Map control that picks how a fence is drawn: a circle or a polygon.
 */
class MapControlFenceModeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var binding: MapControlFenceModeViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlFenceModeViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Only one callback is kept per button; a later call replaces it.
     */
    fun setOnCircleButtonClickListener(callback: () -> Unit) {
        binding.btnCircle.setOnClickListener { callback() }
    }

    fun setOnPolygonClickListener(callback: () -> Unit) {
        binding.btnPolygon.setOnClickListener { callback() }
    }

    /**
     * Clicks do not recolour the buttons: the owner passes the mode it applied, and that mode's
     * button is shown as active.
     */
    fun updateUIWithFenceMode(isCircleMode: Boolean) {
        tint(binding.btnCircle, isCircleMode)
        tint(binding.btnPolygon, !isCircleMode)
    }

    private fun tint(button: MaterialButton, isActive: Boolean) {
        val color = if (isActive) R.color.common_active else R.color.color_gray_dark
        button.iconTint = ContextCompat.getColorStateList(context, color)
    }
}
