/*
 * Stores each emitted device on the fragment and updates the bottom sheet's device icon; null
 * values are skipped, so the fragment keeps its previous device.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device

class DeviceCollector<T>(private val fragment: DevicePlaybackAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Device?)?.apply {
            fragment.device = this
            fragment.binding.bottomSheet.updateDeviceIcon(this)
        }
    }
}
