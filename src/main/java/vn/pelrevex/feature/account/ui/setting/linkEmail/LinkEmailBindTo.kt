/*
 * Runs collectFlowInLifecycle on the flow only while this owner is at least STARTED, restarting it
 * after each stop, and suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleOwner.bindTo(
    flow: Flow<Any>,
    linkEmailFragment: LinkEmailFragment
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectFlowInLifecycle(linkEmailFragment)
    }
}
