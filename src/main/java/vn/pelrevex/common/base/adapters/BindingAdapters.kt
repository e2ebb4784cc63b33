/*
 * Data-binding attribute isGone: true hides the view with GONE, false makes it VISIBLE.
 */
package vn.pelrevex.common.base.adapters

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}
