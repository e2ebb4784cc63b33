/*
 * Saves each emitted landmark list on the fragment, then redraws its markers using the view
 * model's current showLandmark value.
 */
package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.Flow

internal suspend fun collectLandmarkFlow(
    flow: Flow<List<LandmarkModel>>,
    fragment: MapCommonFragment
) {
    flow.collect { landmarks ->
        fragment.landmarkList = landmarks
        val showLandmark = fragment.viewModel.showLandmark.value
        fragment.toggleLandmarkMarkers(showLandmark)
    }
}
