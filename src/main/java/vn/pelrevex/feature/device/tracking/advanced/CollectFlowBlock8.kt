/*
 * Shows each emitted value in the bottom sheet as a TodayDistance; a null or other type throws and
 * stops collection.
 */
package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.playback.TodayDistance

suspend fun DeviceTrackingAdvancedFragment.collectFlowBlock8(flow: Flow<Any?>) {
    flow.collect { base ->
        val dist = base as TodayDistance
        binding.bottomSheet.updateTodayDistance(dist)
    }
}
