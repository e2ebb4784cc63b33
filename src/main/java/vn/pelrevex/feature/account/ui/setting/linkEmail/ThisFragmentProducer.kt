/*
 * Function object that always returns the fragment it was built with.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
