/*
 * Returns the receiver fragment itself, without looking up any parent fragment.
 */
package vn.pelrevex.feature.device.routes

import androidx.fragment.app.Fragment

internal fun Fragment.ownerFragment(): Fragment = this
