package vn.pelrevex.feature.map.common

/**
 * Follow-up of a command the device acknowledged: the device list is loaded again, so the map
 * shows the device's new state.
 */
internal fun MapCommonFragment.bindViewModelSentWithAcked(fragment: MapCommonFragment) {
    fragment.loadDeviceList()
}
