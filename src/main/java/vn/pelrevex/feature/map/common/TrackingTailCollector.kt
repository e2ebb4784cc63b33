package vn.pelrevex.feature.map.common

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector

/**
 * Bộ thu đuôi tracking, chuyển danh sách cho fragment xử lý.
 */
internal class TrackingTailCollector<T>(
    private val fragment: MapCommonFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A non-List value throws here. Element types are not checked by this cast.
        fragment.handleTrackingTail(value as List<LatLng>)
    }
}
