package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment's arguments for its nav args, failing when none were set.
 */
internal fun Fragment.navArgsBundle(): Bundle {
    // Throws instead of returning an empty bundle, so missing arguments fail right away.
    return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
