/*
 * Supplies the complete map info window for notification markers. It inflates a
 * NotificationInfoWindowView, looks up its text fields by id, and fills in the device name, event
 * type, creation time and an optional geofence row from the marker's NotificationDetail. A new
 * view is built on each call, so a hidden row never carries over to another marker.
 */
package vn.pelrevex.common.views.infowindow

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.NotificationDetail

class NotificationInfoWindowAdapter: GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        // This cast is unchecked, so the marker tag must be a non-null NotificationDetail or this
        // throws instead of showing a window.
        val notification = marker.tag as NotificationDetail
        return buildNotificationMarkerInfowindow(notification)
    }

    private fun buildNotificationMarkerInfowindow(notification: NotificationDetail): View? {
        val context = AppState.appContext
        return NotificationInfoWindowView(context).apply {
            val tvDeviceName = findViewById<TextView>(R.id.tvNotificationDeviceName)
            val tvAlertType = findViewById<TextView>(R.id.tvNotificationAlertType)
            val tvDateTime = findViewById<TextView>(R.id.tvNotificationDateTime)
            val tvInfoName = findViewById<TextView>(R.id.tvNotificationInfoName)
            val tvInfoValue = findViewById<TextView>(R.id.tvNotificationInfoValue)

            val llExtendInfo = findViewById<LinearLayout>(R.id.llExtendInfo)

            // The helper maps the notification to a string resource id, which is resolved below
            // through the application context.
            val eventType = NotificationHelper.getEventTypeStringResourceId(notification)

            var infoName = ""
            var infoValue = ""
            val geofenceName = notification.geofence?.name ?: ""
            // Only a non-empty geofence name shows the extra row; otherwise the row is hidden and
            // its labels stay empty.
            if (geofenceName.isNotEmpty()) {
                infoName = context.getString(R.string.notification_extend_geofence)
                infoValue = notification.geofence?.name ?: ""
            } else {
                llExtendInfo.visibility = View.GONE
            }

            val deviceName = notification.device?.name ?: ""

            tvDeviceName.text = deviceName
            tvAlertType.text = context.getString(eventType)
            tvDateTime.text = DateTimeHelper.timeUtcToString(notification.createdAtTs)
            tvInfoName.text = infoName
            tvInfoValue.text = infoValue
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
