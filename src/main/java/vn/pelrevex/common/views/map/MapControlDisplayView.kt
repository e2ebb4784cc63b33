/*
 * Compound view holding three map toggle buttons: marker text, landmark and fence. The owner
 * registers a click callback for each button. Clicks never recolour a button by themselves, so
 * after applying a toggle the owner calls the matching update function to show the new state.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlDisplayViewBinding

class MapControlDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Public so that owners can reach the inflated buttons directly. It is assigned once, in init.
     */
    var binding: MapControlDisplayViewBinding

    init {
        // The inflated views attach directly to this layout.
        binding = MapControlDisplayViewBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Each button keeps one callback; a later call replaces the earlier one, and the clicked view
     * is not passed on.
     */
    fun setOnTextButtonClickListener(callback: () -> Unit) {
        binding.btnMarkerText.setOnClickListener { callback() }
    }

    fun setOnLandmarkButtonClickListener(callback: () -> Unit) {
        binding.btnLandmark.setOnClickListener { callback() }
    }

    fun setOnFenceButtonClickListener(callback: () -> Unit) {
        binding.btnFence.setOnClickListener { callback() }
    }

    /**
     * The update functions only recolour: active uses common_active, inactive color_gray_dark.
     */
    fun updateTextButton(isShow: Boolean) {
        tint(binding.btnMarkerText, isShow)
    }

    fun updateLandmarkButton(isShow: Boolean) {
        tint(binding.btnLandmark, isShow)
    }

    fun updateFenceButton(isShow: Boolean) {
        tint(binding.btnFence, isShow)
    }

    /**
     * Changes only whether the text button can be clicked; it leaves the icon tint set by
     * updateTextButton unchanged.
     */
    fun setLabelButtonEnabled(isEnabled: Boolean) {
        binding.btnMarkerText.isEnabled = isEnabled
    }

    /**
     * Replaces the button's whole icon tint list, so the last update call decides the colour.
     */
    private fun tint(button: MaterialButton, isActive: Boolean) {
        val color = if (isActive) R.color.common_active else R.color.color_gray_dark
        button.iconTint = ContextCompat.getColorStateList(context, color)
    }
}
