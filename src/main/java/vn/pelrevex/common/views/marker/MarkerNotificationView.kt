/*
 * Inflates a map-marker notification layout into this LinearLayout and exposes the generated
 * binding. setImageIcon swaps the icon drawable and tints it white.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerNotificationBinding

class MarkerNotificationView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: MapMarkerNotificationBinding = MapMarkerNotificationBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Expects a drawable resource id. The white color filter applies to whatever drawable is set,
     * so every icon shows white whatever its own colors.
     */
    fun setImageIcon(resource: Int) {
        binding.ivIcon.setImageResource(resource)
        binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
    }
}
