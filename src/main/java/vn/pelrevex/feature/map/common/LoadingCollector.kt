/*
 * Flow collector that casts each value to Boolean and passes it to the fragment's loading display.
 */
package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * Bộ thu trạng thái loading.
 */
internal class LoadingCollector<T>(
    private val fragment: MapCommonFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a Boolean, null included, makes this cast throw.
        fragment.showLoading(value as Boolean)
    }
}
