/*
 * Builds Google Maps MarkerOptions for devices, landmarks, notifications, route points, playback
 * flags and fuel changes, and turns coordinates and headings into values ready for the map. Each
 * public create method resolves a position, asks a private bitmap builder for an icon, and wraps
 * that icon with position, anchor and z-index. Every bitmap builder follows the same order: create
 * a marker view, fill it with data, measure and lay it out by hand, then draw it into a new
 * ARGB_8888 bitmap of the measured size. All shared state lives in the companion: z-index
 * constants and a compass label array read from app resources when the companion is first used.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.widget.RelativeLayout
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.roundToInt
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.views.marker.MarkerDeviceTextView
import vn.pelrevex.common.views.marker.MarkerDeviceView
import vn.pelrevex.common.views.marker.MarkerFuelChangeDecreaseView
import vn.pelrevex.common.views.marker.MarkerFuelChangeIncreaseView
import vn.pelrevex.common.views.marker.MarkerImageView
import vn.pelrevex.common.views.marker.MarkerLabelView
import vn.pelrevex.common.views.marker.MarkerLandmarkView
import vn.pelrevex.common.views.marker.MarkerNotificationView
import vn.pelrevex.common.views.marker.MarkerPointDotView
import vn.pelrevex.common.views.marker.MarkerPointView
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

/**
 * Holds only a companion object, so callers use the methods as MapUtility.createX without creating
 * an instance.
 */
class MapUtility {
    companion object {
        const val MARKER_SIZE_DEFAULT = 20
        /**
         * Z-index order used by the builders below: replay (3.0) draws above departure,
         * destination and parking (2.0), which draw above markers set to 1.0. Device and label
         * markers set no z-index and keep the Maps default of 0.
         */
        const val MARKER_DEPARTURE_ZINDEX = 2.0f
        const val MARKER_DESTINATION_ZINDEX = 2.0f
        const val MARKER_STOP_ZINDEX = 1.0f
        const val MARKER_REPLAY_ZINDEX = 3.0f
        /**
         * Resolved from AppState.appContext when the companion object is initialised, which
         * happens on the first call to any method here (the const values are inlined and do not
         * trigger it), so the app context must already be set by then. getCompassDirection needs
         * at least eight entries, where index i covers headings near i * 45 degrees.
         */
        val COMPASS_ARRAY: Array<String> = AppState.appContext.resources.getStringArray(R.array.compass_list)

        /**
         * Returns null when either coordinate is missing or when both are exactly 0.0, so a (0, 0)
         * pair is treated like a missing position. For example (null, 105.8) and (0.0, 0.0) give
         * null, while (0.0, 105.8) passes because only the whole pair is compared with the origin.
         */
        fun getLatLng(lat: Double?, lng: Double?): LatLng? {

            // Nulls become 0.0 only for this comparison object; the returned LatLng is rebuilt
            // from the real values.
            val latLng = LatLng(lat ?: 0.0, lng ?: 0.0)
            return if (lat == null || lng == null || latLng == LatLng(0.0, 0.0)) {
                null
            } else {
                LatLng(lat, lng)
            }
        }

        /**
         * A null device behaves like missing coordinates and yields null.
         */
        fun getLatLng(device: Device?): LatLng? {
            return getLatLng(device?.lat, device?.lng)
        }

        /**
         * Maps a heading in degrees to one label from COMPASS_ARRAY.
         */
        fun getCompassDirection(direction: Int): String {
            // Negative headings collapse to 0 rather than wrapping, so -90 gives the same label as
            // 0. Values of 360 and above are reduced with % 360, so 405 becomes 45.
            val directionFinal: Double = if (direction < 0) {
                0.0
            } else {
                (direction % 360).toDouble()
            }
            // Eight compass sectors of 45 degrees each
            val index = (directionFinal / 45.0).roundToInt() % 8
            // roundToInt picks the nearest sector and the % 8 folds the top back to index 0: 350
            // gives 7.78, rounds to 8, and 8 % 8 = 0. A heading of 22 gives 0.49 and index 0,
            // while 23 gives 0.51 and index 1. Halfway values round up, so 22.5 lands in sector 1.
            return COMPASS_ARRAY[index] ?: ""
        }

        /**
         * Uses AppState.appContext instead of a caller-supplied context, and NotificationHelper
         * chooses the icon from the notification's event type. The position is used as given,
         * without the null or origin checks of getLatLng.
         */
        fun createMarkerNotification(
            position: LatLng,
            notification: NotificationDetail,
        ): MarkerOptions {
            val iconLandmark = NotificationHelper.getIconResourceIdByEventType(notification)
            val icon: BitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapNotification(
                        AppState.appContext, iconLandmark
                    )
                )
            val markerOptions = MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(1.0f)
            return markerOptions
        }

        /**
         * The view is never attached to a window, so measure and layout are called by hand before
         * draw. The bitmap is sized from measuredWidth and measuredHeight, and Bitmap.createBitmap
         * throws IllegalArgumentException if either is 0. The same steps repeat in every bitmap
         * builder below.
         */
        private fun createBitmapNotification(context: Context, iconResourceId: Int): Bitmap {
            val markerView = MarkerNotificationView(context)
            markerView.setImageIcon(iconResourceId)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(
                0,
                0,
                markerView.width,
                markerView.height
            )

            // ARGB_8888 keeps an alpha channel, so areas the view leaves unpainted stay
            // transparent around the marker on the map.
            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            // Draw runs only after the data, measure and layout steps, so it renders the view's
            // final state.
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * Returns null when the landmark has no usable coordinates (missing, or both 0.0).
         * Otherwise the landmark name becomes the marker title, which Maps shows in the info
         * window when the marker is tapped.
         */
        fun createMarkerLandmark(context: Context, landmark: Landmark): MarkerOptions? {
            val position = getLatLng(landmark.latitude, landmark.longitude)
            position?.let { location ->
                val iconLandmark: LandmarkIcon = LandmarkIconHelper.getIconById(landmark.poiType)
                val icon: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapLandmark(
                            context, iconLandmark
                        )
                    )
                val markerOptions = MarkerOptions()
                    .position(location)
                    .title(landmark.name)
                    .icon(icon)
                    .zIndex(1.0f)
                return markerOptions
            } ?: return null
        }

        /**
         * Same steps as createBitmapNotification, except that the view is filled by
         * updateUI(landmarkIcon).
         */
        private fun createBitmapLandmark(context: Context, landmarkIcon: LandmarkIcon): Bitmap {
            val markerView = MarkerLandmarkView(context)
            markerView.updateUI(landmarkIcon)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(
                0,
                0,
                markerView.width,
                markerView.height
            )

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * Draws the heading into the bitmap through MarkerDeviceView rather than rotating the
         * marker, with the default device icon and the colorCarRun color. Compare
         * createDeviceMarker, which rotates the whole marker instead.
         */
        fun createMarkerDataLogPoint(
            context: Context,
            position: LatLng,
            direction: Int,
        ): MarkerOptions {
            val icon: BitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapDeviceMarker(
                        context,
                        DeviceIconHelper.defaultIcon,
                        R.color.colorCarRun,
                        direction.toFloat()
                    )
                )
            val markerOptions = MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(1.0f)
            return markerOptions
        }

        /**
         * text defaults to null, which createBitmapPoint shows as an empty title. No anchor is
         * set, so Maps places the bottom centre of the bitmap on the position.
         */
        fun createMarkerPoint(
            context: Context,
            position: LatLng,
            text: String? = null,
        ): MarkerOptions {
            val icon: BitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapPoint(
                        context, text
                    )
                )
            val markerOptions = MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(1.0f)
            return markerOptions
        }

        /**
         * Same build steps; a null text becomes an empty title.
         */
        private fun createBitmapPoint(context: Context, text: String? = null): Bitmap {
            val markerView = MarkerPointView(context)
            markerView.setTitle(text ?: "")

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(
                0,
                0,
                markerView.width,
                markerView.height
            )

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * The centre anchor (0.5, 0.5) puts the middle of the dot on the position, unlike
         * createMarkerPoint, which keeps the default bottom-centre anchor.
         */
        fun createMarkerPointDot(
            context: Context,
            position: LatLng,
        ): MarkerOptions {
            val icon: BitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapPointDot(context)
                )
            val markerOptions = MarkerOptions()
                .position(position)
                .icon(icon)
                .zIndex(1.0f)
                .anchor(0.5f, 0.5f)
            return markerOptions
        }

        /**
         * There is no data to set, so the dot view is measured and drawn as created.
         */
        private fun createBitmapPointDot(context: Context): Bitmap {
            val markerView = MarkerPointDotView(context)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(
                0,
                0,
                markerView.width,
                markerView.height
            )

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * A null device or unusable coordinates give null. The heading from
         * DeviceHelper.getDirection is applied as marker rotation, and the centre anchor makes the
         * icon turn around the device position instead of around its bottom edge.
         */
        fun createDeviceMarker(context: Context, device: Device?): MarkerOptions? {
            val position = getLatLng(device?.lat, device?.lng)
            position?.let { location ->
                val direction = DeviceHelper.getDirection(device)
                val icon: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapDeviceMarker(
                            context, device
                        )
                    )
                val markerOptions = MarkerOptions()
                    .rotation(direction.toFloat())
                    .position(location)
                    .icon(icon)
                    .anchor(0.5f, 0.5f)
                return markerOptions
            } ?: return null
        }

        /**
         * Overload taking an explicit icon, color resource and heading. The data-log and replay
         * markers use it, because they draw a heading without reading a full Device.
         */
        private fun createBitmapDeviceMarker(
            context: Context,
            icon: DeviceIcon,
            color: Int,
            direction: Float,
        ): Bitmap {
            val markerView = MarkerDeviceView(context)
            markerView.updateUI(icon, color, direction)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(
                0, 0, markerView.width, markerView.height
            )

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * Overload that lets MarkerDeviceView read everything from the Device. The device may be
         * null and is passed through unchanged.
         */
        private fun createBitmapDeviceMarker(context: Context, device: Device?): Bitmap {
            val markerView = MarkerDeviceView(context)
            markerView.updateUI(device)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(
                0, 0, markerView.width, markerView.height
            )

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * The anchor (0.0, 0.5) pins the left edge, vertically centred, to the position, so the
         * name label extends to the right of the point.
         */
        fun createDeviceTextMarker(context: Context, device: Device?): MarkerOptions? {
            val position = getLatLng(device?.lat, device?.lng)
            position?.let { location ->
                val icon: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapDeviceTextMarker(
                            context, device
                        )
                    )
                val markerOptions = MarkerOptions()
                    .position(location)
                    .icon(icon)
                    .anchor(0.0f, 0.5f)
                return markerOptions
            } ?: return null
        }

        private fun createBitmapDeviceTextMarker(context: Context, device: Device?): Bitmap {
            val markerView = MarkerDeviceTextView(context)
            // A missing device or name shows "-".
            val textName = device?.name ?: "-"
            markerView.updateText(textName)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.width, markerView.height)

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * Unlike the builders that call getLatLng, this one checks only for a null position, so
         * (0, 0) is accepted.
         */
        fun createTextLabelMarker(
            context: Context,
            position: LatLng?,
            labelName: String,
        ): MarkerOptions? {
            position?.let { location ->
                val icon: BitmapDescriptor =
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapTextLabelMarker(
                            context, labelName
                        )
                    )
                val markerOptions = MarkerOptions()
                    .position(location)
                    .icon(icon)
                    .anchor(0.5f, 0.5f)
                return markerOptions
            } ?: return null
        }

        /**
         * Same build steps with MarkerLabelView showing labelName as its title.
         */
        private fun createBitmapTextLabelMarker(context: Context, labelName: String): Bitmap {
            val markerView = MarkerLabelView(context)
            markerView.setTitle(labelName)

            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.width, markerView.height)

            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * The anchor (0.2, 0.9) places a point near the lower left of the flag bitmap on the
         * position, with z-index 2.0.
         */
        fun createMarkerDeparture(context: Context, position: LatLng): MarkerOptions {
            val icon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                createBitmapIcon(
                    context, R.drawable.ic_flag_svgrepo_com, R.color.playback_departure
                )
            )
            val markerOptions = MarkerOptions().position(position).icon(icon).anchor(0.2f, 0.9f)
                .zIndex(MARKER_DEPARTURE_ZINDEX)
            return markerOptions
        }

        /**
         * Mirrors createMarkerDeparture with the end-flag drawable, its own color and a slightly
         * different anchor x of 0.18.
         */
        fun createMakerDestination(context: Context, position: LatLng): MarkerOptions {
            val icon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                createBitmapIcon(
                    context, R.drawable.ic_flag_end_svgrepo_com, R.color.playback_destination
                )
            )
            val markerOptions = MarkerOptions().position(position).icon(icon).anchor(0.18f, 0.9f)
                .zIndex(MARKER_DESTINATION_ZINDEX)
            return markerOptions
        }

        /**
         * Reuses MARKER_DEPARTURE_ZINDEX, so parking markers sit at the same level as the flags
         * (2.0).
         */
        fun createMarkerParking(context: Context, position: LatLng): MarkerOptions {
            val icon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                createBitmapIcon(
                    context,
                    R.drawable.outline_local_parking_24,
                    R.color.colorCarStop,
                )
            )
            val markerOptions = MarkerOptions().position(position).icon(icon).anchor(0.32f, 0.8f)
                .zIndex(MARKER_DEPARTURE_ZINDEX)
            return markerOptions
        }

        /**
         * direction is nullable and defaults to 0f; the three callers here all leave it at the
         * default.
         */
        private fun createBitmapIcon(
            context: Context,
            icon: Int,
            color: Int,
            direction: Float? = 0f,
        ): Bitmap {
            val markerIcon = MarkerImageView(context)
            markerIcon.updateUI(icon, color, direction)
            val displayMetrics = DisplayMetrics()
            markerIcon.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerIcon.layout(
                0, 0, markerIcon.width, markerIcon.height
            )

            val bitmap = Bitmap.createBitmap(
                markerIcon.measuredWidth, markerIcon.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerIcon.draw(canvas)
            return bitmap
        }

        /**
         * When device is null the default icon is used; otherwise DeviceIconHelper picks the icon
         * for that device. The heading is drawn into the bitmap, and the marker gets the highest
         * z-index here (3.0), so the replay icon stays above the flags and parking markers.
         */
        fun createMarkerReplay(
            context: Context, position: LatLng, direction: Int, device: Device? = null
        ): MarkerOptions {
            val defaultIcon = DeviceIconHelper.defaultIcon
            val icon: BitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(
                    createBitmapDeviceMarker(
                        context,
                        if (device != null) DeviceIconHelper.getDeviceIcon(device) else defaultIcon,
                        R.color.colorCarRun,
                        direction.toFloat()
                    )
                )
            val markerOptions =
                MarkerOptions().position(position).icon(icon).anchor(0.5f, 0.5f).zIndex(
                    MARKER_REPLAY_ZINDEX
                )
            return markerOptions
        }

        fun createFuelChangeMarker(context: Context, change: FuelChange): MarkerOptions? {
            // A missing latitude or longitude returns null; unlike getLatLng, (0, 0) is not
            // filtered.
            val latitude = change.lat ?: return null
            val longitude = change.lng ?: return null
            // A null add flag counts as a decrease, so that change gets the decrease view.
            val add = change.add ?: false

            val position = LatLng(latitude, longitude)
            val icon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                if (add) {
                    createBitmapFuelChangeIncrease(context, change)
                } else {
                    createBitmapFuelChangeDecrease(context, change)
                }
            )

            return MarkerOptions().position(position).icon(icon).zIndex(1f)
        }

        /**
         * Unlike the other builders, this one sets WRAP_CONTENT layout params before measuring,
         * and layout uses measuredWidth and measuredHeight, so the laid-out bounds match the
         * bitmap size.
         */
        private fun createBitmapFuelChangeIncrease(context: Context, change: FuelChange): Bitmap {
            val markerView = MarkerFuelChangeIncreaseView(context)
            markerView.updateUI(change)

            val displayMetrics = DisplayMetrics()
            markerView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            markerView.buildDrawingCache()
            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth,
                markerView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }

        /**
         * Mirrors createBitmapFuelChangeIncrease with MarkerFuelChangeDecreaseView; keep both in
         * step when changing either.
         */
        private fun createBitmapFuelChangeDecrease(context: Context, change: FuelChange): Bitmap {
            val markerView = MarkerFuelChangeDecreaseView(context)
            markerView.updateUI(change)

            val displayMetrics = DisplayMetrics()
            markerView.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            markerView.buildDrawingCache()
            val bitmap = Bitmap.createBitmap(
                markerView.measuredWidth,
                markerView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.drawColor(0xFFFFFFFF.toInt(), PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)
            return bitmap
        }
    }
}
