package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Mirrors the traffic state on the map layer while the owner is at least STARTED.
internal suspend fun <T> FenceDetailFragment.observeMapTrafficWhenStarted(
    viewLifecycleOwner: LifecycleOwner,
    flow: Flow<T>
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every emitted value must be a Boolean. Any other type throws ClassCastException and ends
        // this collection.
        flow.collect { value ->
            val trafficEnabled = value as Boolean
            binding.mapLayerView.toggleTrafficIcon(trafficEnabled)
            // The map UI follows the same flag as the layer icon, once per emitted value.
            updateMapTrafficUI(trafficEnabled)
        }
    }
}
