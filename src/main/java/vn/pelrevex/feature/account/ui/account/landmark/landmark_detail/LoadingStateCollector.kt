/*
 * Forwards each emitted loading flag, true or false alike, straight to the fragment's showLoading.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val fragment: LandmarkDetailFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
