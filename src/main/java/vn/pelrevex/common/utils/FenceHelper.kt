/*
 * Builds map circle and polygon options, encoded polylines, center points and multipart request
 * bodies from Fence models, as static helpers in a companion object. A circle fence keeps its
 * center as the first entry of points plus a radius in meters, which falls back to 300 when
 * missing; a polygon fence keeps every vertex in points. createDefaultCircleFence uses
 * encodedPolyline and a diagonal offset box to produce a complete circle fence, and buildFenceBody
 * turns any fence into form fields. A seconds timestamp in LocalStorage, written by
 * saveLastTimeCreateQuickCircleFence and read by isValidForQuickCreateCircleFence, allows one
 * quick circle per 600 seconds.
 */
package vn.pelrevex.common.utils

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceType
import vn.pelrevex.domain.models.fence.GeoPoint
import kotlin.math.sqrt

class FenceHelper {

    companion object {
        private const val CIRCLE_TYPE_NAME = "circle"
        private const val CIRCLE_RADIUS_METER_DEFAULT = 300.0
        private const val FENCE_STROKE_WIDTH = 4f

        // One time create default fence for user within this duration
        private const val MIN_DURATION_FOR_CREATE_QUICK_CIRCLE_FENCE = 10 * 60 // seconds -> 10 minute

        // A fence without a type is treated as a circle
        fun isCircleType(fence: Fence): Boolean {
            // The match ignores case, so "Circle" or "CIRCLE" also pass, while any other non-null
            // type, such as "polygon", returns false.
            return (fence.type ?: CIRCLE_TYPE_NAME).equals(
                CIRCLE_TYPE_NAME, ignoreCase = true
            )
        }

        /**
         * Returns null when the fence is null or has no points. Otherwise only the first point
         * becomes the center and any further points are ignored; a null lat or lng is replaced by
         * 0.0. Colors are resolved through AppState.appContext.
         */
        fun createCircle(currentFence: Fence?): CircleOptions? {
            val geofencePoints = currentFence?.points ?: emptyList()
            if (geofencePoints.isNotEmpty()) {
                val center = LatLng(
                    geofencePoints.first().lat ?: 0.toDouble(),
                    geofencePoints.first().lng ?: 0.toDouble(),
                )

                val circleOption = CircleOptions()
                circleOption.center(center)
                    .radius(currentFence?.radius ?: CIRCLE_RADIUS_METER_DEFAULT)
                    .strokeColor(ContextCompat.getColor(AppState.appContext, R.color.fence_stroke_color))
                    .fillColor(ContextCompat.getColor(AppState.appContext, R.color.fence_filled_color))
                    .strokeWidth(FENCE_STROKE_WIDTH)
                return circleOption
            }

            return null
        }

        /**
         * Returns null when the fence is null or has no points. Null coordinates become 0.0 before
         * the zero check below. If every point equals Constants.MAP_LOCATION_ZERO, the result is
         * still non-null but holds no vertices.
         */
        fun createPolygon(currentFence: Fence?): PolygonOptions? {
            val geofencePoints = currentFence?.points ?: emptyList()
            if (geofencePoints.isNotEmpty()) {
                val polygonOption = PolygonOptions()


                for (i in geofencePoints.indices) {
                    val point = geofencePoints[i]
                    val latLng = LatLng(
                        point.lat ?: 0.toDouble(),
                        point.lng ?: 0.toDouble(),
                    )
                    if (latLng != Constants.MAP_LOCATION_ZERO) {
                        polygonOption.add(latLng)
                    }
                }

                polygonOption
                    .strokeWidth(FENCE_STROKE_WIDTH)
                    .strokeColor(ContextCompat.getColor(AppState.appContext, R.color.fence_stroke_color))
                    .fillColor(ContextCompat.getColor(AppState.appContext, R.color.fence_filled_color));

                return polygonOption
            }

            return null
        }

        /**
         * A no-argument call resolves to this overload, because the Fence overload has no default.
         * It never returns null: a null or empty list gives options with no vertices. Unlike the
         * Fence overload, it sets only the stroke width and no colors.
         */
        fun createPolygon(geofencePoints: List<LatLng>?= emptyList()): PolygonOptions {
            val polygonOption = PolygonOptions()
            if(geofencePoints != null)
            for (point in geofencePoints) {
                val latLng = LatLng(
                    point.latitude,
                    point.longitude,
                )
                if (latLng != Constants.MAP_LOCATION_ZERO) {
                    polygonOption.add(latLng)
                }
            }
            polygonOption
                .strokeWidth(FENCE_STROKE_WIDTH)
            return polygonOption
        }

        /**
         * Unlike createPolygon, it keeps every point, including ones that land on zero, and a null
         * lat or lng is encoded as 0.0. A null or empty list encodes an empty path. Any Throwable
         * is passed to SentryHelper.capture and an empty string is returned instead of being
         * thrown.
         */
        fun encodedPolyline(geofencePoints: List<GeoPoint>?=emptyList()) :String {
            val points = arrayListOf<LatLng>()

            return try {
                if (geofencePoints != null) {
                    for (point in geofencePoints) {
                        val latLng = LatLng(
                            point.lat ?: 0.toDouble(),
                            point.lng ?: 0.toDouble(),
                        )

                        points.add(latLng)
                    }
                }
                val encodeStr = PolyUtil.encode(points.toMutableList())
                encodeStr
            } catch (error: Throwable) {
                SentryHelper.capture( error )
                ""
            }
        }

        /**
         * Keeps the input order and every point, with null coordinates replaced by 0.0 and no zero
         * filtering. A fence with null points yields an empty list.
         */
        fun getLatLngListFromFence(fence: Fence): ArrayList<LatLng> {
            val geofencePoints = fence.points ?: emptyList()

            val list = arrayListOf<LatLng>()
            for (point in geofencePoints) {
                val latLng = LatLng(
                    point.lat ?: 0.toDouble(), point.lng ?: 0.toDouble()
                )

                list.add(latLng)
            }

            return list
        }

        // Center of Point (if Circle) or Bounds (Polygon)
        fun getCenterPointFromFence(fence: Fence): LatLng? {
            try {
                val isCircle = isCircleType(fence)
                val points = fence.points ?: emptyList()

                //Center Circle
                if (isCircle) {
                    // Only the first point counts for a circle; MapUtility.getLatLng may return
                    // null, and that null is returned as is.
                    val point = points.firstOrNull()
                    return MapUtility.getLatLng(point?.lat, point?.lng)
                }

                // Center Polygon
                val bounds = LatLngBounds.builder()
                // Points that MapUtility.getLatLng maps to null are skipped. Example: vertices
                // (10, 20) and (12, 24) give a box whose center is (11, 22).
                points.forEach {
                    MapUtility.getLatLng(it.lat, it.lng)?.let {
                        bounds.include(it)
                    }
                }

                // build() throws when no point was included, for example for an empty list. The
                // catch below reports that to SentryHelper and the method returns null.
                return bounds.build().center
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }

            return null
        }

        fun saveLastTimeCreateQuickCircleFence(isSuccess: Boolean) {
            // Only a successful creation records the time, so a failed attempt does not start the
            // 600-second wait.
            if(isSuccess) {
                val nowInSeconds = System.currentTimeMillis() / 1000
                LocalStorage.setLastCreateQuickCircleFence(nowInSeconds)
            }
        }

        fun isValidForQuickCreateCircleFence(): Boolean {
            val lastTime = LocalStorage.getLastCreateQuickCircleFence()
            val nowInSeconds = System.currentTimeMillis() / 1000

            val diff = nowInSeconds - lastTime
            // Example: last saved 1000, now 1599 gives diff 599 and false; at 1600 the diff
            // reaches 600 and the result is true.
            return diff >= MIN_DURATION_FOR_CREATE_QUICK_CIRCLE_FENCE
        }

        fun createDefaultCircleFence(center: LatLng, deviceName: String = "", userId: String = "") : Fence {
            val todayTime = DateTimeHelper.getCompactTodayDateTimeString()
            val fence = Fence(
                0,
                userId = userId,
                deviceName = deviceName,
                type = FenceType.CIRCLE.typeName
            )

            // The name is "AutoFence-" followed by the compact date-time string from
            // DateTimeHelper.
            fence.name = "AutoFence-${todayTime}"
            fence.active = 1
            fence.description = ""
            val radiusCircle = CIRCLE_RADIUS_METER_DEFAULT
            fence.radius = radiusCircle

            val centerPoint = listOf(
                GeoPoint(
                    lat = center.latitude,
                    lng = center.longitude
                )
            )

            fence.points = centerPoint
            // Encodes the single center point, so the stored polyline holds exactly one
            // coordinate.
            fence.encodedPoint = encodedPolyline(fence.points)

            val distance = fence.radius ?: radiusCircle
            // Moving r·√2 along bearings 45 and 225 reaches the corners of a square of side 2r
            // around the center, so the NE/SW box encloses the whole circle. For r = 300 each
            // offset is about 424.26 m.
            val neLatLng = SphericalUtil.computeOffset(center, distance * sqrt(2.0), 45.0)
            val swLatLng = SphericalUtil.computeOffset(center, distance * sqrt(2.0), 225.0)
            fence.neLat = neLatLng.latitude
            fence.neLng = neLatLng.longitude
            fence.swLat = swLatLng.latitude
            fence.swLng = swLatLng.longitude

            return fence
        }

        fun buildFenceBody(fence: Fence?): RequestBody {
            val gson = Gson()

            // Gson renders a null list, including the one from a null fence, as the text "null".
            val pointsJson = gson.toJson(fence?.points)
            return  MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", fence?.userId ?: "")
                .addFormDataPart("name", fence?.name ?: "")
                .addFormDataPart("type", fence?.type ?: "")
                .addFormDataPart("active", fence?.active.toString())
                .addFormDataPart("description", fence?.description ?: "")
                .addFormDataPart("radius", fence?.radius.toString())
                .addFormDataPart("points", pointsJson)
                .addFormDataPart("encodedPoints", fence?.encodedPoint ?: "")
                .addFormDataPart("neLat", fence?.neLat.toString())
                .addFormDataPart("neLng", fence?.neLng.toString())
                .addFormDataPart("swLat", fence?.swLat.toString())
                .addFormDataPart("swLng", fence?.swLng.toString())
                .build()
        }

        fun getDrawableId(geofence: Fence): Int {
            // Uses the same test as isCircleType: a null or case-insensitive "circle" type gets
            // the circle icon, and every other type gets the pentagon.
            return if ((geofence.type ?: CIRCLE_TYPE_NAME).equals(CIRCLE_TYPE_NAME, true)) {
                R.drawable.ic_outline_circle_24
            } else
                R.drawable.ic_outline_pentagon_24
        }

        private const val FENCE_POINT_MARKER_SIZE = 15

    }
}
