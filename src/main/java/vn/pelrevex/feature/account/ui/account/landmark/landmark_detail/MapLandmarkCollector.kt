/*
 * Applies each non-null landmark emitted by a flow to the fragment's UI, writing a debug log entry
 * before each update.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.landmark.Landmark

class MapLandmarkCollector(private val fragment: LandmarkDetailFragment) : FlowCollector<Landmark?> {
    override suspend fun emit(value: Landmark?) {
        // A null landmark is skipped, so the fragment keeps whatever it last showed instead of
        // being cleared.
        value?.let {
            LogHelper.logDebug(fragment::class.java, "updateUI from API result")
            fragment.updateUI(it)
        }
    }
}
