/*
 * Pops the fragment's back stack when the saving flow emits true, collecting only while the view
 * lifecycle is started.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun popBackStackBinding(
    viewLifecycleOwner: LifecycleOwner,
    flowSavingCompleted: Flow<Boolean>,
    fragment: LandmarkDetailFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // False emissions and a null controller leave navigation untouched.
        flowSavingCompleted.collect { completed ->
            if (completed) fragment.navController()?.popBackStack()
        }
    }
}
