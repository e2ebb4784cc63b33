/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException when none were set.
 */
package vn.pelrevex.feature.device.routes

import android.os.Bundle

import androidx.fragment.app.Fragment

internal fun Fragment.navArgsBundle(): Bundle =
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
