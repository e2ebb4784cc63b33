/*
 * Chooses the map info window for playback markers. A marker whose tag carries a stop route gets a
 * PlaybackStopInfoWindowView for that route, and every other marker gets a
 * PlaybackPointInfoWindowView built from the tag, which may be null. Both views are created fresh
 * on each call.
 */
package vn.pelrevex.common.views.infowindow

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.PlaybackPoint

class PlaybackInfoWindowAdapter: GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View? {
        val playbackPoint = marker.tag as? PlaybackPoint

        // Stop data takes priority, and a tag that is not a PlaybackPoint falls through as null to
        // the point view, which then shows dashes.
        if (playbackPoint?.stopRoute != null) {
            return buildStopInfowindow(
                playbackPoint.stopRoute!!
            )
        }

        return buildPointInfowindow(playbackPoint)
    }

    private fun buildStopInfowindow(stopRoute: DeviceRoute): View {
        val context = AppState.appContext
        return PlaybackStopInfoWindowView(context).apply {
            updateUI(stopRoute)
        }
    }

    private fun buildPointInfowindow(playbackPoint: PlaybackPoint?): View {
        val context = AppState.appContext
        return PlaybackPointInfoWindowView(context).apply {
            updateUI(playbackPoint)
        }
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
