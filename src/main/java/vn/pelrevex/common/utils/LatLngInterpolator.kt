/*
 * Defines one interpolation contract with three strategies for the point at a given fraction
 * between two coordinates: plain linear in degrees, linear with antimeridian wrap, and
 * great-circle spherical interpolation. In each strategy, fraction 0 yields from and fraction 1
 * yields to. The Spherical strategy uses a private haversine helper to find the central angle that
 * sets its weights.
 */
package vn.pelrevex.common.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt

interface LatLngInterpolator {
    fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng

    class Linear : LatLngInterpolator {
        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            // Works on raw degrees, so a move from longitude 170 to -170 goes the long way through
            // 0.
            val lat = (to.latitude - from.latitude) * fraction + from.latitude
            val lng = (to.longitude - from.longitude) * fraction + from.longitude
            return LatLng(lat, lng)
        }
    }

    class LinearFixed : LatLngInterpolator {
        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            val lat = (to.latitude - from.latitude) * fraction + from.latitude
            var lngDelta = to.longitude - from.longitude
            // Take the shortest path across the 180th meridian.
            if (abs(lngDelta) > 180) {
                // Example: from 170 to -170 gives a delta of -340, which is corrected to +20, so
                // the halfway point lands at 180 instead of 0.
                lngDelta -= sign(lngDelta.toDouble()) * 360
            }
            val lng = lngDelta * fraction + from.longitude
            return LatLng(lat, lng)
        }
    }

    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Float, from: LatLng, to: LatLng): LatLng {
            // Spherical linear interpolation (slerp)
            val fromLat = Math.toRadians(from.latitude)
            val fromLng = Math.toRadians(from.longitude)
            val toLat = Math.toRadians(to.latitude)
            val toLng = Math.toRadians(to.longitude)
            val cosFromLat = cos(fromLat)
            val cosToLat = cos(toLat)

            // Computes Spherical interpolation coefficients.
            val angle = computeAngleBetween(fromLat, fromLng, toLat, toLng)
            val sinAngle = sin(angle)
            // The weights divide by sinAngle, so nearly identical points, and also nearly opposite
            // ones where the angle is close to π, return from rather than dividing by almost zero.
            if (sinAngle < 1E-6) {
                return from
            }
            // Slerp weights: fraction 0 gives a = 1 and b = 0, fraction 1 gives a = 0 and b = 1.
            val a = sin((1 - fraction) * angle) / sinAngle
            val b = sin(fraction * angle) / sinAngle

            // Converts from polar to vector and interpolate.
            val x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng)
            val y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng)
            val z = a * sin(fromLat) + b * sin(toLat)

            // Converts interpolated vector back to polar.
            val lat = atan2(z, sqrt(x * x + y * y))
            val lng = atan2(y, x)
            return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
        }

        private fun computeAngleBetween(
            fromLat: Double, fromLng: Double,
            toLat: Double, toLng: Double
        ): Double {
            // Haversine's formula
            val dLat = fromLat - toLat
            val dLng = fromLng - toLng
            // Returns the central angle in radians. Example: two equator points 90° apart give
            // sin²(π/4) = 0.5, asin(√0.5) = π/4, so the result is π/2.
            return 2 * asin(
                sqrt(
                    sin(dLat / 2).pow(2.0) +
                            cos(fromLat) * cos(toLat) * sin(dLng / 2).pow(2.0)
                )
            )
        }
    }
}
