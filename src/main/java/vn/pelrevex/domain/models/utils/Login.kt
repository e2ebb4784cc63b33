/*
 * Parcelable holder for sign-in credentials and remember flags; auto-login defaults on.
 */
package vn.pelrevex.domain.models.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Login (
    var username: String,
    var password: String,
    var isRemember: Boolean,
    var isAutoLogin: Boolean = true,
):Parcelable
