package vn.pelrevex.feature.map.smart

import com.google.android.gms.maps.model.LatLng

// One point of the selected device's live trail, as the tracking collectors hand it to
// handleTrackingTail.
internal typealias LiveLocationItemUi = LatLng
