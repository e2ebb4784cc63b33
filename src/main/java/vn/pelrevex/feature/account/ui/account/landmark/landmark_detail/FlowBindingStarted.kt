/*
 * Applies each selected landmark emitted while the view is started, notifying the fragment,
 * storing it as current and resetting the original baseline.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun flowBindingStarted(
    viewLifecycleOwner: LifecycleOwner,
    flowSelectedLandmark: Flow<Landmark>,
    fragment: LandmarkDetailFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flowSelectedLandmark.collect { landmark ->
            fragment.handleSelectedLandmarkChanged(landmark)
            fragment.currentSelectedLandmark = landmark
            if (!fragment.isUpdatingFromCloud && !fragment.isCreateMode) {
                fragment.binding.edtName.setText(landmark.name)
                fragment.binding.edtRadius.setText(landmark.radius.toString())
                fragment.originalLandmark = landmark
            } else {
                // In create mode or after a cloud update, fields are left alone and the baseline
                // is read from the fragment; clearing the flag limits the skip to one emission.
                fragment.originalLandmark = fragment.currentLandmark()
                fragment.isUpdatingFromCloud = false
            }
        }
    }
}
