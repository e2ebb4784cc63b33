/*
 * A RelativeLayout that only inflates its header layout into itself at construction; it has no
 * logic of its own, and callers fill its views through the public binding.
 */
package vn.pelrevex.feature.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import vn.pelrevex.feature.account.databinding.ViewTripDetailHeaderBinding

class TripDetailHeaderView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var binding = ViewTripDetailHeaderBinding.inflate(
        LayoutInflater.from(context),
        this
    )

}
