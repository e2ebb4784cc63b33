package vn.pelrevex.feature.device.tracking.advanced

import kotlinx.coroutines.flow.Flow

suspend fun DeviceTrackingAdvancedFragment.collectLastPhotos(flow: Flow<Any?>) {
    // Only List itself is checked by the cast; element types go unchecked.
    flow.collect { base ->
        // List<Nothing> is accepted wherever a read-only List of any element type is expected
        @Suppress("UNCHECKED_CAST")
        val list = base as List<Nothing>
        binding.bottomSheet.updateLastPhotos(list)
    }
}
