package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.device.Device

/**
 * The fourth view-model binding of the screen: the loaded device is kept on the fragment.
 */
@Suppress("UNCHECKED_CAST")
suspend fun bindViewModelBindTo4Block(flow: Flow<*>, fragment: DeviceHistoryRoutesFragment) {
    (flow as Flow<Device?>).collect(DeviceCollector(fragment))
}
