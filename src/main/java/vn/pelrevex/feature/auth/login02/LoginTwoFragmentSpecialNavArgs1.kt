/*
 * Supplies the fragment's arguments Bundle on demand, throwing IllegalStateException naming the
 * fragment when it has no arguments set.
 */
package vn.pelrevex.feature.auth.login02

import android.os.Bundle
import androidx.fragment.app.Fragment

class LoginTwoFragmentSpecialNavArgs1(
        private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke() =
        fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
