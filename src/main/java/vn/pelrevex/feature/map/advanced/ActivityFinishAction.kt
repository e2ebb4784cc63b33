/*
 * A no-argument function object that finishes the given activity when invoked.
 */
package vn.pelrevex.feature.map.advanced

import androidx.fragment.app.FragmentActivity

internal class ActivityFinishAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
