/*
 * Forwards each emitted value, cast to Boolean, to the fragment's showLoading, one call per
 * emission.
 */
package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector

class LoadingCollector<T>(private val fragment: DevicePlaybackAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.showLoading(value as Boolean)
    }
}
