package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.flow.FlowCollector

/** Collects boolean loading states and pushes them into the host fragment's UI routine. */
internal class LoadingStateCollector(
    private val fragment: DeviceListGalaxyFragment,
) : FlowCollector<Boolean> {
    /**
     * Each state is applied in order before the next emission is received.
     */
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }
}
