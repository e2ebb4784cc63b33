/*
 * Passes each Int from the flow to the fragment's displayToast, collecting only while the owner is
 * STARTED or RESUMED.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeToast(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: LinkEmailFragment
) {
    // A new collect begins on every restart, so a cold flow runs again from its start each time
    // the fragment returns to STARTED.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.displayToast(it)
        }
    }
}
