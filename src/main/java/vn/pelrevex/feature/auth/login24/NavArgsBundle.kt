/*
 * Supplies a fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package vn.pelrevex.feature.auth.login24

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundle(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Arguments are read on each invoke, not captured at construction.
        if (fragment.arguments == null) {
            throw IllegalStateException(("Fragment ${fragment} has null arguments"))
        }else {
            return fragment.arguments!!
        }
    }
}
