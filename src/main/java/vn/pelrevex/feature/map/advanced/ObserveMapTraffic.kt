/*
 * Copies the traffic flag from a boolean flow into the layer picker's traffic icon and the map's
 * traffic display, collecting only while the lifecycle owner is started.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun MapAdvancedFragment.observeMapTraffic(
    lifecycleOwner: LifecycleOwner,
    mapTrafficFlow: Flow<Boolean>
){
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            mapTrafficFlow.collect { enabled ->
                binding.mapLayerView.toggleTrafficIcon(enabled)
                updateMapTrafficUI(enabled)
            }
        }
    }
}
