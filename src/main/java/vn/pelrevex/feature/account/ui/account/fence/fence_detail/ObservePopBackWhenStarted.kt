/*
 * Lets the flow close the fragment's screen, collecting only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

suspend fun <T> observePopBackWhenStarted(owner: LifecycleOwner, flow: Flow<T>, fragment: FenceDetailFragment) {
    // Code after this call in the same coroutine runs only once the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectPopBack(fragment)
    }
}
