/*
 * Wraps the given activity as a no-argument function that finishes it each time it is invoked.
 */
package vn.pelrevex.feature.map.common

import androidx.fragment.app.FragmentActivity

/** Trình kích hoạt finish activity. */
internal class FinishActivityAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
