package vn.pelrevex.common.navigation

import android.content.Context
import android.net.Uri
import vn.pelrevex.common.R

/**
 * Each entry names a string resource holding a URI pattern with {deviceId} and {deviceName}
 * placeholders. Entries that share a resource open the same destination.
 */
enum class DeepLink(private val urlResourceId: Int) {

    //DEVICE INFO
    DEVICE_ROUTES(R.string.deep_link_device_routes),
    DEVICE_COMMAND(R.string.deep_link_device_command),
    DEVICE_INFO(R.string.deep_link_device_info),
    NOTIFICATION(R.string.deep_link_device_notification),

    //TRACKING
    DEVICE_TRACKING(R.string.deep_link_device_tracking),
    DEVICE_TRACKING_ADVANCED(R.string.deep_link_device_tracking_advanced),

    //PLAYBACK
    DEVICE_PLAYBACK(R.string.deep_link_device_playback),
    DEVICE_PLAYBACK_ADVANCED(R.string.deep_link_device_playback_advanced),

    //PHOTO HISTORY
    PHOTO_HISTORY(R.string.deep_link_camera_photo_history),

    //VIDEO LIVE
    LIVESTREAM_CMSV(R.string.deep_link_babel_live),
    LIVESTREAM_STREAMAX(R.string.deep_link_vlc_live),
    LIVESTREAM_JIMI(R.string.deep_link_vlc_live),

    VIDEO_HISTORY_STREAMAX(R.string.deep_link_exo_playback),
    VIDEO_HISTORY_CMSV(R.string.deep_link_exo_playback),
    VIDEO_HISTORY_JIMI(R.string.deep_link_exo_playback);

    fun getDeviceUriString(context: Context, id: String, name: String): String {
        val deepLinkPattern = context.getString(urlResourceId)
        // The id and name are URI-encoded before insertion, so characters such as
        // "/", "?" or "#" in them do not change how the URI parses.
        return deepLinkPattern.replace("{deviceId}", Uri.encode(id))
            .replace("{deviceName}", Uri.encode(name))
    }
}
