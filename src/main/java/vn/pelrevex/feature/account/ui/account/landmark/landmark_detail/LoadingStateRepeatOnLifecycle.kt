/*
 * Ties the loading-flag collection to the owner's lifecycle: it starts each time the owner reaches
 * STARTED and is cancelled when the owner drops below it.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleOwner.observeLoadingState(
    loadingStateFlow: Flow<Boolean>,
    fragment: LandmarkDetailFragment
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call must run in its
    // own coroutine.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        loadingStateFlow.collectLoadingState(fragment)
    }
}
