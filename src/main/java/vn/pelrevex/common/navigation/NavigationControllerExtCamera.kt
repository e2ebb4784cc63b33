/*
 * Builds deep-link URIs for camera photo history and for the VLC, Babel and Exo video screens,
 * then navigates to them. Each function reads a string pattern through the receiver's context,
 * fills in {deviceId} and {deviceName}, parses the result and sends it as a NavDeepLinkRequest.
 * The four functions differ only in the pattern resource they read. Any exception along the way is
 * reported to Sentry and logged, so a failed navigation does not reach the caller.
 */
package vn.pelrevex.common.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

fun NavController.navigateToCameraPhotoHistory(
    fromFragment: Fragment,
    deviceId: String,
    deviceName: String
) {
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_camera_photo_history)
        // Only the name goes through Uri.encode here, so a name "Truck 1" becomes "Truck%201". The
        // id is inserted exactly as passed.
        val deepLinkUrl = deepLinkPattern.replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val deepLinkUri = Uri.parse(deepLinkUrl)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(deepLinkUri)
            .build()

        // The receiver supplies only the context. Navigation runs on the fragment's own
        // controller, and findNavController throws if the fragment has no navigation host; the
        // catch below absorbs that.
        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

fun NavController.navigateToVlcLive(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_vlc_live)
        val deepLinkUrl = deepLinkPattern.replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val deepLinkUri = Uri.parse(deepLinkUrl)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(deepLinkUri)
            .build()

        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

fun NavController.navigateToBabelLive(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_babel_live)
        val deepLinkUrl = deepLinkPattern.replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val deepLinkUri = Uri.parse(deepLinkUrl)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(deepLinkUri)
            .build()

        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

fun NavController.navigateToExoPlayback(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_exo_playback)
        val deepLinkUrl = deepLinkPattern.replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val deepLinkUri = Uri.parse(deepLinkUrl)

        val deepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(deepLinkUri)
            .build()

        fromFragment.findNavController().navigate(deepLinkRequest)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}
