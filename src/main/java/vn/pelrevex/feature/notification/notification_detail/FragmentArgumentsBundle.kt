/*
 * Supplies a fragment's arguments bundle on demand, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package vn.pelrevex.feature.notification.notification_detail

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsBundle(
    private val fragment: Fragment
) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
