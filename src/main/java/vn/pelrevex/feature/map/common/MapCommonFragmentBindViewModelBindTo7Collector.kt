/*
 * Forwards each emitted Boolean to the given fragment's showLandmarks and keeps no state of its
 * own.
 */
package vn.pelrevex.feature.map.common

internal class MapCommonFragmentBindViewModelBindTo7Collector(
    private val fragment: MapCommonFragment
) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLandmarks(value)
    }
}
