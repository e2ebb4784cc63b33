/*
 * Collects a loading flow into the fragment through a LoadingStateCollector, suspending until the
 * flow ends or collection is cancelled.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<Boolean>.collectLoadingState(fragment: LandmarkDetailFragment) {
    collect(LoadingStateCollector(fragment))
}
