/*
 * Wraps one fixed fragment as a no-argument function that returns that same instance on every
 * call.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.fragment.app.Fragment

/**
 * Function that returns the [Fragment].
 */
private class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
