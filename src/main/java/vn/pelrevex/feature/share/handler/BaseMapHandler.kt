/*
 * Map helper contract over a GoogleMap passed into each call. It covers camera moves and fitting
 * to bounds, bottom padding, and keeping a marker in view. It also covers drawing or clearing a
 * tracking polyline, an animated route line, and centring on the device's location.
 */
package vn.pelrevex.feature.share.handler

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

interface BaseMapHandler {
    fun fitBound(map: GoogleMap, bounds: LatLngBounds)
    fun adjustMapPadding(bottomOffset: Float, map: GoogleMap)
    fun forceMarkerCenter(marker: Marker?, map: GoogleMap)
    fun keepMarkerOnVisibleRegion(marker: Marker?, map: GoogleMap)
    fun clearTrackingTail()
    fun drawTrackingTail(context: Context, map: GoogleMap, pointList: List<LatLng>)
    fun getDeviceLocation(activity: FragmentActivity, map: GoogleMap)
    fun moveMapCameraCenter(location: LatLng, map: GoogleMap)
    fun animatePolyLine(context: Context, map: GoogleMap, pointList: List<LatLng>)
}
