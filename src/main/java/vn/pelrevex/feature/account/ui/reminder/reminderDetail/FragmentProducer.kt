/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
