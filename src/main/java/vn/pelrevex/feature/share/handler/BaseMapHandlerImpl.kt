/*
 * Implements the map helper for whatever GoogleMap each call receives. Camera methods build a
 * CameraUpdate and then move or animate to it, and failures in fitBound and getDeviceLocation go
 * to SentryHelper. The tracking tail is kept across calls: each draw removes the previous polyline
 * and stores the new one so it can be cleared later. When permission is first found granted,
 * device location takes two calls: the first records the permission and the next fetches the last
 * location.
 */
package vn.pelrevex.feature.share.handler

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.view.animation.LinearInterpolator

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

import kotlin.math.roundToInt

import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.R

class BaseMapHandlerImpl : BaseMapHandler {

    /**
     * The tail drawn by drawTrackingTail, held so the next draw or clearTrackingTail can remove it
     * from the map.
     */
    private var tailPolyline: Polyline? = null
    private var tailPolylineOptions = PolylineOptions()

    override fun fitBound(
        map: GoogleMap,
        bounds: LatLngBounds
    ) {
        try {
            // Padding keeps the bounded points away from the map edges; any exception from
            // building or applying the update is reported instead of thrown.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
            map.moveCamera(cameraUpdate)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    override fun adjustMapPadding(bottomOffset: Float, map: GoogleMap) {
        LogHelper.logDebug(javaClass, "adjustMapPadding: bottomOffset = $bottomOffset")
        val offsetInDp = bottomOffset * 1.toFloat()
        // Only the bottom edge is padded, which shifts the map's centre and controls up; for
        // example, an offset of 120.6 rounds to 121.
        map.setPadding(0, 0, 0, offsetInDp.roundToInt())
    }

    override fun forceMarkerCenter(marker: Marker?, map: GoogleMap) {
        // A null marker leaves the camera untouched.
        val position = marker?.position ?: return
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(position, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        map.moveCamera(cameraUpdate)
    }

    override fun keepMarkerOnVisibleRegion(marker: Marker?, map: GoogleMap) {
        val position = marker?.position ?: return
        val visibleBounds = map.projection.visibleRegion.latLngBounds
        // The camera moves only when the marker has left the visible bounds, and then it animates
        // to centre on the marker at the current zoom.
        if (!visibleBounds.contains(position)) {
            val cameraUpdate = CameraUpdateFactory.newLatLng(position)
            map.animateCamera(cameraUpdate)
        }
    }

    override fun clearTrackingTail() {
        tailPolyline?.remove()
        tailPolylineOptions = PolylineOptions()
    }

    override fun drawTrackingTail(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        LogHelper.logDebug(javaClass, "drawTrackingTail size : ${pointList.size}")
        // The old tail is removed before the empty check, so an empty list just clears the tail.
        tailPolyline?.remove()
        if (pointList.isEmpty()) return
        val color = ContextCompat.getColor(context, R.color.colorCarStop)
        tailPolylineOptions = PolylineOptions()
            .color(color)
            .startCap(RoundCap())
            .endCap(RoundCap())
            .width(8f)
            .zIndex(2f)
            .addAll(pointList)
        tailPolyline = map.addPolyline(tailPolylineOptions)
    }

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var lastKnownLocation: Location? = null
    private var locationPermissionGranted = false

    override fun getDeviceLocation(activity: FragmentActivity, map: GoogleMap) {
        try {
            if (fusedLocationProviderClient == null) {
                fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(activity)
            }
            // Until permission has been recorded, this call only checks or requests it, and the
            // camera moves on a later call.
            if (locationPermissionGranted) {
                fusedLocationProviderClient?.lastLocation?.addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        // A null result leaves the camera where it is.
                        lastKnownLocation = task.result
                        lastKnownLocation?.let {
                            moveMapCameraCenter(LatLng(it.latitude, it.longitude), map)
                            map.isMyLocationEnabled = true
                        }
                    }
                }
            } else {
                requireLocationPermission(activity)
            }
        } catch (e: SecurityException) {
            // Location calls made without permission throw SecurityException, which is reported
            // rather than propagated.
            SentryHelper.capture(e)
        }
    }

    override fun moveMapCameraCenter(location: LatLng, map: GoogleMap) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        map.moveCamera(cameraUpdate)
    }

    private fun requireLocationPermission(activity: FragmentActivity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Set only when the permission is already held; the result of the request below is not
            // read here, so the flag stays false until a later check finds the permission.
            locationPermissionGranted = true
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    override fun animatePolyLine(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        val color = ContextCompat.getColor(context, R.color.colorCarStop)
        val polylineOptions = PolylineOptions().apply {
            startCap(RoundCap(), )
            endCap(RoundCap(), )
            width(10f)
            color(color)
            zIndex(2f)
        }
        // Starts with no points; the update listener fills it from the gray line's points.
        val polyline = map.addPolyline(polylineOptions)

        val polylineOptions1 = PolylineOptions().apply {
            startCap(RoundCap(), )
            endCap(RoundCap(), )
            width(8f)
            addAll(pointList)
            color(ContextCompat.getColor(context, R.color.color_gray_dark))
        }
        // The gray full route stays at the default zIndex, beneath the coloured line at 2.
        val polyline1 = map.addPolyline(polylineOptions1)

         val animator = ValueAnimator.ofInt(0, 100)
        animator.apply {
            // Each pass sweeps from 0 to 100 over 2500 ms at a steady rate.
            duration = 2500
            interpolator = LinearInterpolator()
            addUpdateListener {
                val points = polyline1.points
                val percentValue = animator.animatedValue as Int
                // The number of points shown grows with the animated percentage: with 40 points at
                // 25, size is (40 * 0.25).toInt() = 10, so the first 10 points are drawn.
                val size = (points.size * (percentValue / 100.0f)).toInt()
                val value = points.subList(0, size)
                LogHelper.logDebug(this@BaseMapHandlerImpl.javaClass, "Animator: ${size}, ${value.size}")
                polyline.points = value
            }
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {
                }

                // Restart so the animation loops
                override fun onAnimationEnd(p0: Animator) {
                    p0.start()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            start()
        }

    }


}
