/*
 * Enumerates device actions and maps each to a DeepLink destination, or to null for actions that
 * have none. TRACKING and PLAYBACK pick their destination from ThemeHelper's app style, which is
 * read on every access of deepLink, so the same constant can resolve differently after the style
 * changes.
 */
package vn.pelrevex.common.models.action

import vn.pelrevex.common.app.AppStyle
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.navigation.DeepLink

enum class DeviceActionType(val type: String) {
    TRACKING("TRACKING"),
    ROUTES("ROUTES"),
    PLAYBACK("PLAYBACK"),
    INFO("INFO"),
    NOTIFICATION("NOTIFICATION"),
    LIVESTREAM_CMSV("LIVESTREAM_CMSV"),
    LIVESTREAM_STREAMAX("LIVESTREAM_STREAMAX"),
    LIVESTREAM_JIMI("LIVESTREAM_JIMI"),
    VIDEO_HISTORY_CMSV("VIDEO_HISTORY_CMSV"),
    VIDEO_HISTORY_STREAMAX("VIDEO_HISTORY_STREAMAX"),
    VIDEO_HISTORY_JIMI("VIDEO_HISTORY_JIMI"),
    PHOTO_HISTORY("PHOTO_HISTORY"),
    SEND_COMMAND("SEND_COMMAND"),

    // These actions have no deep link.
    TRACKING_PANORAMA("TRACKING_PANORAMA"),
    DIRECTION("DIRECTION"),
    STREET_VIEW("STREET_VIEW"),
    TURN_ON_DEFENCE("TURN_ON_DEFENCE"),
    TURN_OFF_DEFENCE("TURN_OFF_DEFENCE"),
    CREATE_FENCE("CREATE_FENCE");

    /**
     * A computed getter, not a stored value: each read calls ThemeHelper.getAppStyle, even for
     * constants whose branch ignores the style.
     */
    val deepLink: DeepLink? get() {
        val appStyle = ThemeHelper.getAppStyle()

        // The six constants from TRACKING_PANORAMA to CREATE_FENCE have no branch and fall to
        // else, yielding null; a newly added constant also gets null until it is given a branch.
        return when (this) {
            TRACKING -> {
                // Only AppStyle.ADVANCED selects the advanced destination; any other style gets
                // the standard one.
                if (appStyle == AppStyle.ADVANCED) DeepLink.DEVICE_TRACKING_ADVANCED
                else DeepLink.DEVICE_TRACKING
            }

            ROUTES -> DeepLink.DEVICE_ROUTES
            PLAYBACK -> {
                if (appStyle == AppStyle.ADVANCED) DeepLink.DEVICE_PLAYBACK_ADVANCED
                else DeepLink.DEVICE_PLAYBACK
            }
            INFO -> DeepLink.DEVICE_INFO
            NOTIFICATION -> DeepLink.NOTIFICATION
            SEND_COMMAND -> DeepLink.DEVICE_COMMAND
            PHOTO_HISTORY -> DeepLink.PHOTO_HISTORY
            LIVESTREAM_CMSV -> DeepLink.LIVESTREAM_CMSV
            LIVESTREAM_STREAMAX -> DeepLink.LIVESTREAM_STREAMAX
            LIVESTREAM_JIMI -> DeepLink.LIVESTREAM_JIMI
            VIDEO_HISTORY_STREAMAX -> DeepLink.VIDEO_HISTORY_STREAMAX
            VIDEO_HISTORY_CMSV -> DeepLink.VIDEO_HISTORY_CMSV
            VIDEO_HISTORY_JIMI -> DeepLink.VIDEO_HISTORY_JIMI
            else -> null
        }
    }
}
