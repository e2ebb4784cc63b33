/*
 * Extension functions on NavController that open report, document, reminder, notice and ticket
 * screens through deep links. Each one reads a URI template from a string resource. The
 * device-specific ones fill in the device placeholders. The link is then parsed into a
 * NavDeepLinkRequest and sent to the NavController found from the given fragment. The receiver
 * only supplies the Context used to look up the string. Any exception is reported to SentryHelper
 * and logged at debug level rather than thrown, so a failed navigation leaves the caller on its
 * current screen.
 */
package vn.pelrevex.feature.account.navigation

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

// Report screens
fun NavController.navigateToSummaryByDays(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        // The resource must contain the literal {deviceId} and {deviceName} placeholders; replace
        // inserts the id verbatim and the name URI-encoded, and a missing placeholder leaves the
        // link unchanged.
        val deepLink = context.getString(R.string.deep_link_report_summary_days)
            .replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        // Uri.parse does not validate the string, so a malformed or unmatched link only fails
        // later, inside navigate.
        val uri = Uri.parse(deepLink)
        // Only the URI is set, with no action or MIME type, so matching depends solely on a
        // destination's deep-link pattern.
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        // Uses the fragment's own controller, not the receiver. navigate throws
        // IllegalArgumentException when no destination in that graph matches the request, and the
        // catch below absorbs it.
        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        // The exception is reported and swallowed, so callers get no signal that navigation did
        // not happen.
        SentryHelper.capture(e)
        // Here this is the NavController receiver, so the log is tagged with its runtime class.
        // localizedMessage may be null.
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same template flow as navigateToSummaryByDays with the fuel-chart link. For example, deviceName
 * "Truck 01" goes into the URI as Truck%2001.
 */
fun NavController.navigateToFuelChart(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLink = context.getString(R.string.deep_link_report_fuel_chart)
            .replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same template flow with the temperature-chart link. Both placeholders must be present in that
 * resource.
 */
fun NavController.navigateToTemperatureChart(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLink = context.getString(R.string.deep_link_report_temperature_chart)
            .replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same template flow with the speed-chart link.
 */
fun NavController.navigateToSpeedChart(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLink = context.getString(R.string.deep_link_report_speed_chart)
            .replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same template flow with the trip-detail link.
 */
fun NavController.navigateToTripDetail(fromFragment: Fragment, deviceId: String, deviceName: String) {
    try {
        val deepLink = context.getString(R.string.deep_link_report_trip_detail)
            .replace("{deviceId}", deviceId)
            .replace("{deviceName}", Uri.encode(deviceName))
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Takes no device arguments, so the resource string is parsed as it is, with no placeholder
 * substitution.
 */
fun NavController.navigateToDocumentList(fromFragment: Fragment) {
    try {
        val deepLink = context.getString(R.string.deep_link_document_list)
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same fixed-link flow as navigateToDocumentList, using the reminder-list link.
 */
fun NavController.navigateToReminderList(fromFragment: Fragment) {
    try {
        val deepLink = context.getString(R.string.deep_link_reminder_list)
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same fixed-link flow, using the notice-list link.
 */
fun NavController.navigateToNoticeList(fromFragment: Fragment) {
    try {
        val deepLink = context.getString(R.string.deep_link_notice_list)
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}

/**
 * Same fixed-link flow, using the ticket-list link.
 */
fun NavController.navigateToTicketList(fromFragment: Fragment) {
    try {
        val deepLink = context.getString(R.string.deep_link_ticket_list)
        val uri = Uri.parse(deepLink)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()

        fromFragment.findNavController().navigate(request)
    } catch (e: Exception) {
        SentryHelper.capture(e)
        LogHelper.logDebug(this::class.java, e.localizedMessage)
    }
}
