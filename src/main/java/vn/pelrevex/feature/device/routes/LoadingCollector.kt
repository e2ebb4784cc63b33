/*
 * Passes each emitted boolean straight to the fragment's showLoading, one call per value.
 */
package vn.pelrevex.feature.device.routes

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector(
    private val fragment: DeviceHistoryRoutesFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }

}
