/*
 * Mirrors each emitted fence list onto the fragment and reapplies the current fence visibility.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindFenceListWhenStarted(owner: LifecycleOwner, flow: Flow<*>, fragment: MapCommonFragment) {
    // Collection is cancelled when the owner drops below STARTED and restarted on return; this
    // call suspends until the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { list ->
            @Suppress("UNCHECKED_CAST")
            fragment.fenceList = list as MutableList<FenceModel>
            val visible = fragment.viewModel.showFence.value as Boolean
            fragment.toggleFences(visible)
        }
    }
}
