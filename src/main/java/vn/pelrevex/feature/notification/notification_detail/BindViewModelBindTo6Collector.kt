package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector

// Syncs the traffic icon and the map traffic layer with the emitted state.
internal fun bindViewModelBindTo6Collector(fragment: NotificationDetailFragment): FlowCollector<Boolean> =
        FlowCollector<Boolean> {
            // No de-duplication happens here, so every emission reapplies both updates, repeated
            // values included.
            fragment.binding.mapLayerView.toggleTrafficIcon(it)
            fragment.updateMapTrafficUI(it)
        }
