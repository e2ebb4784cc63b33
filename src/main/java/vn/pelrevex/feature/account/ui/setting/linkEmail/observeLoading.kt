/*
 * Feeds each Boolean from the flow into the fragment's showLoading, suspending until the owner is
 * destroyed.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun observeLoading(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: LinkEmailFragment
) {
    // Collection starts each time the owner reaches STARTED and is cancelled when it stops, so a
    // stopped fragment gets no updates.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.showLoading(it)
        }
    }
}
