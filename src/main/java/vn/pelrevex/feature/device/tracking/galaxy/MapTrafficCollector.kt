package vn.pelrevex.feature.device.tracking.galaxy

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBinding

class MapTrafficCollector <T>(private val fragment: DeviceTrackingFragment) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Value must be a non-null Boolean, or the cast throws.
        val on = value as Boolean
        (fragment.binding as FragmentDeviceTrackingBinding).mapLayerView.toggleTrafficIcon(on)
        fragment.updateMapTrafficUI(on)
    }
}
