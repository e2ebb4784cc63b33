/*
 * Shows long Snackbars from either a text or a string resource, optionally anchored to another
 * view. Both display overloads build, anchor and show the bar in the same order and keep the
 * latest one in snackbar.
 */
package vn.pelrevex.common.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SnackBarHelper @Inject constructor(
    @ApplicationContext private val context: Context
){
    private var snackbar: Snackbar? = null

    fun display(message: String, parentView: View, anchorView: View? = null) {
        val sb = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        anchorView?.let { sb.setAnchorView(it) }
        sb.show()
        snackbar = sb
    }

    fun display(stringId: Int, parentView: View, anchorView: View? = null) {
        val sb = Snackbar.make(parentView, stringId, Snackbar.LENGTH_LONG)
        anchorView?.let { sb.setAnchorView(it) }
        sb.show()
        snackbar = sb
    }

}

fun Snackbar.gravityTop() {
    // Only works when the view's layout params are FrameLayout.LayoutParams; any other type makes
    // this cast throw ClassCastException.
    view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
        gravity = Gravity.TOP
    }
}
