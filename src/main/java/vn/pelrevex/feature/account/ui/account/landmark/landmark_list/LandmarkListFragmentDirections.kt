/*
 * Builds the navigation directions from the landmark list to the landmark detail screen. The class
 * has a private constructor, so the companion factory is the only way to create one.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_list

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

class LandmarkListFragmentDirections private constructor() {

    private data class ActionToLandmarkDetail(
        val landmarkId: String,
        val landmarkName: String,
    ) : NavDirections {
        override val actionId get() = R.id.actionToLandmarkDetail

        /**
         * A new Bundle is built on each read, holding both values under their property names.
         */
        override val arguments get() = Bundle().apply {
            putString("landmarkId", landmarkId)
            putString("landmarkName", landmarkName)
        }
    }

    companion object {
        fun actionToLandmarkDetail(
            landmarkId: String,
            landmarkName: String,
        ): NavDirections = ActionToLandmarkDetail(landmarkId, landmarkName)
    }
}
