/*
 * Builds a horizontal, clickable menu row in code: a 24dp icon, then a 16sp title that fills the
 * rest of the width. At construction it reads the title and icon resource from the layout
 * attributes and assigns them through the two property setters. XML values and later assignments
 * therefore update the child views the same way.
 */
package vn.pelrevex.feature.share.views.menu

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import vn.pelrevex.common.R

/**
 * MenuItemView
 *
 * One row of a menu screen (account, settings, reports, business): an icon and a title, taken
 * from the CommonFormView attributes titleText and drawableRes. The screen sets the click
 * listener on the row itself.
 */
class MenuItemView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * These are created in property initialisers declared before init, so the setters that init
     * calls already have views to write into.
     */
    private val icon = ImageView(context)
    private val title = TextView(context)

    var titleText: String = ""
        set(value) {
            field = value
            title.text = value
        }

    var drawableRes: Int = 0
        set(value) {
            field = value
            // Zero means no icon, so the image is cleared instead of looked up; 0 is not a valid
            // resource id.
            if (value != 0) icon.setImageResource(value) else icon.setImageDrawable(null)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        isFocusable = true
        val padding = dp(12)
        setPadding(dp(16), padding, dp(16), padding)

        addView(icon, LayoutParams(dp(24), dp(24)))
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = dp(16) })
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // recycle sits in finally, so the TypedArray is returned even if a read throws. With no
        // attrs, the reads fall back to empty text and resource 0.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CommonFormView, 0, 0).apply {
            try {
                titleText = getString(R.styleable.CommonFormView_titleText) ?: ""
                drawableRes = getResourceId(R.styleable.CommonFormView_drawableRes, 0)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Converts dp to pixels with the screen density, truncating. For example, 16dp at density 2.0
     * gives 32px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
