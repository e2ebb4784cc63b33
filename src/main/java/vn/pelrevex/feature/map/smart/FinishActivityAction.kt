/*
 * A no-argument callback that finishes the given activity each time it is invoked.
 */
package vn.pelrevex.feature.map.smart

import androidx.fragment.app.FragmentActivity

internal class FinishActivityAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
