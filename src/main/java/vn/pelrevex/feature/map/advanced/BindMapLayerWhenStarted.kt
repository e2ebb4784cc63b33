/*
 * Shows the selected map layer in both the layer picker icon and the map UI, collecting the layer
 * flow only while the lifecycle owner is started.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun MapAdvancedFragment.bindMapLayerWhenStarted(
    lifecycleOwner: LifecycleOwner,
    mapLayerFlow: Flow<Number>,
){
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            mapLayerFlow.collect { layer ->
                val layerIndex = layer.toInt()
                binding.mapLayerView.toggleLayerIcon(layerIndex)
                updateMapLayerUI(layerIndex)
            }
        }
    }
}
