package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for landmark list. Updates the landmark list on the fragment and toggles landmark markers based on current state.
 */
internal class LandmarkCollector<T>(
    private val fragment: MapSmartFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<vn.pelrevex.domain.models.landmark.Landmark>
        // Stored first, because the toggle call receives only the flag.
        fragment.landmarkList = list
        // A null or non-Boolean showLandmark value throws here, which ends collection.
        val isShow = fragment.viewModel.showLandmark.value as Boolean
        fragment.toggleLandmarkMarkers(isShow)
    }
}
