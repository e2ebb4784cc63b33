package vn.pelrevex.feature.map.smart

import android.location.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

/**
 * Moves the map to the user's location. A null location (none known yet) or a map that is not
 * ready leaves the camera where it is.
 */
internal fun MapSmartFragment.updateUserLocation(location: Location?) {
    if (location == null || !mapIsReady) return
    mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
}
