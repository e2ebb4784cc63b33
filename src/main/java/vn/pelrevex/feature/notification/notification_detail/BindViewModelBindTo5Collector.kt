/*
 * Builds a collector that sends each emitted Boolean to the map layer's traffic icon and to the
 * fragment's traffic UI.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector

internal fun bindViewModelBindTo5Collector(fragment: NotificationDetailFragment): FlowCollector<Boolean> =
        FlowCollector<Boolean> {
            fragment.binding.mapLayerView.toggleTrafficIcon(it)
            fragment.updateMapTrafficUI(it)
        }
