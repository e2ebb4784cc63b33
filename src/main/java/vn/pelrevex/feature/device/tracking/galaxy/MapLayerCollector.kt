package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBinding

class MapLayerCollector <T>(private val fragment: DeviceTrackingFragment) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Value must be a non-null Number. toInt() truncates any fraction, e.g. 2.7 becomes layer
        // 2.
        val layer = (value as Number).toInt()
        (fragment.binding as FragmentDeviceTrackingBinding).mapLayerView.toggleLayerIcon(layer)
        fragment.updateMapLayerUI(layer)
    }
}
