package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.Flow

/**
 * Each emitted trail replaces the tail drawn for the selected device.
 */
internal suspend fun collectTrackingFlow(trackingFlow: Flow<List<LiveLocationItemUi>>, fragment: MapSmartFragment) {
    trackingFlow.collect { items -> fragment.handleTrackingTail(items) }
}
