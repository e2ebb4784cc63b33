package vn.pelrevex.common.util

import android.view.Gravity
import android.widget.FrameLayout

import com.google.android.material.snackbar.Snackbar

/**
 * The cast throws if the snackbar's view is not laid out with FrameLayout.LayoutParams.
 */
fun Snackbar.gravityTop() {
    view.layoutParams = (view.layoutParams as FrameLayout.LayoutParams).apply {
        gravity = Gravity.TOP
    }
}
