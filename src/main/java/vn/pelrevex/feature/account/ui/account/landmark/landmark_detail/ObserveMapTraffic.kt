/*
 * Mirrors a Boolean traffic flow onto the map's traffic icon and traffic UI.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun observeMapTraffic(viewLifecycleOwner: LifecycleOwner, showTraffic: Flow<Boolean>, landmarkDetailFragment: LandmarkDetailFragment) {
            // Observe traffic layer state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showTraffic.collect { show ->
                    landmarkDetailFragment.binding.mapLayerView.toggleTrafficIcon(show)
                    landmarkDetailFragment.updateMapTrafficUI(show)
                }
            }
}
