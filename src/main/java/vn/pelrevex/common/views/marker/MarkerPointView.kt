/*
 * Inflates the map marker point layout into this LinearLayout when it is constructed. setTitle
 * writes the marker's label text through the public binding.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.MapMarkerPointBinding

class MarkerPointView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding: MapMarkerPointBinding = MapMarkerPointBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Overwrites any earlier title on each call. An empty string leaves the label blank rather
     * than hiding it.
     */
    fun setTitle(title: String){
        binding.titleText.text = title
    }
}
