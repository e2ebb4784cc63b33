/*
 * Maps every Throwable to one localized generic error string, whatever its type.
 */
package vn.pelrevex.common.util

import android.content.Context

import vn.pelrevex.common.R

fun Throwable.userReadableMessage(context: Context): String {
    return when (this) {
        else -> context.getString(R.string.common_unknown_error)
    }
}
