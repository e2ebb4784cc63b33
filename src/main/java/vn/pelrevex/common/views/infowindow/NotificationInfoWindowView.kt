/*
 * A LinearLayout that inflates the notification info window layout into itself during construction
 * and exposes the binding. It holds no data logic, because NotificationInfoWindowAdapter fills its
 * fields by view id.
 */
package vn.pelrevex.common.views.infowindow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.pelrevex.common.databinding.MapInfowindowNotificationBinding

class NotificationInfoWindowView constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    lateinit var binding: MapInfowindowNotificationBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        setupView()
    }

    private fun setupView() {
        val inflater = LayoutInflater.from(context)
        binding = MapInfowindowNotificationBinding.inflate(inflater, this)
    }
}
