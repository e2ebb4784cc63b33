/*
 * Navigation helpers that read a deep-link pattern from R.string through the receiver's context,
 * fill placeholders such as {isAutoLogin}, {userId} or {deviceId} by plain text replacement, build
 * a NavDeepLinkRequest and send it to the NavController found from fromFragment.
 * navigateWithDeepLink and the deepUrl overload of navigateToLogin take the link from the caller
 * instead of a resource. Any exception along the way, from the string lookup to a link that no
 * destination matches, is caught and reported to Sentry, and most helpers also log it, so callers
 * get neither a result nor an error. navigateToSplashScreen alone leaves the graph and restarts
 * the launcher activity.
 */
package vn.pelrevex.common.navigation

import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper

/**
 * Takes a complete URI string, with no resource lookup and no placeholder filling. Here the
 * receiver is used only for the log tag, through javaClass.
 */
fun NavController.navigateWithDeepLink(fromFragment: Fragment, uriString: String) {
    try {
        val uri = Uri.parse(uriString)
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        // The request is matched against the deep links declared in the graph of the fragment's
        // controller, not the receiver's. If no destination matches, NavController throws
        // IllegalArgumentException. If the fragment is not hosted in a NavHost, findNavController
        // throws IllegalStateException. Both exceptions end in the catch below.
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        // This helper logs before reporting, and the helpers below report first. The tag is the
        // runtime class of the receiver NavController, not of the fragment.
        LogHelper.logDebug(javaClass, "ex: ${ex.localizedMessage}")
        SentryHelper.capture(ex)
    }
}

// region auth module
fun NavController.navigateToAuthForgotPassword(fromFragment: Fragment) {
    try {
        // The resource text is used as the URI exactly as stored, so it must not contain
        // placeholders. The same holds for every helper that calls toUri directly on the pattern.
        val deepLinkPattern = this.context.getString(R.string.deep_link_auth_forgot_password)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        // From navigateToAuthForgotPassword through navigateToAppPrivacy, failures are only
        // reported to Sentry. Nothing is written to the debug log.
        SentryHelper.capture(ex)
    }
}

fun NavController.navigateToAuthSwitchAccount(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_auth_switch_account)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
    }
}

fun NavController.navigateToAuthScanCode(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_auth_scan_code)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
    }
}

fun NavController.navigateToAuthProfileUpdate(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_auth_profile_update)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
    }
}

fun NavController.navigateToAppPrivacy(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_app_privacy)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
    }
}

// region main module
fun NavController.navigateToLogin(fromFragment: Fragment, isAutoLogin: Boolean) {
    // The flag goes into the link as text: true becomes "1" and false becomes "0". This is
    // computed outside the try because it cannot fail.
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_login)
        // String.replace substitutes every occurrence of the placeholder. If the stored pattern
        // has no "{isAutoLogin}", the link passes through unchanged, and the graph alone decides
        // whether it still matches.
        val deepLink = deepLinkPattern.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

/**
 * navigateToLoginOne through navigateToLoginFive differ from navigateToLogin only in which string
 * resource they read. The flag encoding and error handling are the same.
 */
fun NavController.navigateToLoginOne(fromFragment: Fragment, isAutoLogin: Boolean) {
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_login_one)
        val deepLink = deepLinkPattern.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToLoginTwo(fromFragment: Fragment, isAutoLogin: Boolean) {
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_login_two)
        val deepLink = deepLinkPattern.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToLoginThree(fromFragment: Fragment, isAutoLogin: Boolean) {
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_login_three)
        val deepLink = deepLinkPattern.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToLoginFour(fromFragment: Fragment, isAutoLogin: Boolean) {
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_login_four)
        val deepLink = deepLinkPattern.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToLoginFive(fromFragment: Fragment, isAutoLogin: Boolean) {
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLinkPattern = context.getString(R.string.deep_link_login_five)
        val deepLink = deepLinkPattern.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

/**
 * In this overload the caller supplies the pattern, and nothing checks that it contains the
 * placeholder. For example, "login/{isAutoLogin}" with isAutoLogin false becomes "login/0".
 */
fun NavController.navigateToLogin(
    fromFragment: Fragment,
    isAutoLogin: Boolean,
    deepUrl: String
) {
    val autoVal = if (isAutoLogin) "1" else "0"
    try {
        val deepLink = deepUrl.replace("{isAutoLogin}", autoVal)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToMainMap(fromFragment: Fragment, userId: String) {
    try {
        val deeplinkPattern = context.getString(R.string.deep_link_main)
        // userId is inserted as is, without encoding. An empty userId leaves an empty segment
        // where the placeholder was. The effect of '/', '?' or '#' on the URI described for
        // navigateToDeviceActions applies here too.
        val deeplink = deeplinkPattern.replace("{userId}", userId)
        val uri = deeplink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToMainDeviceList(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_main_device_list)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

/**
 * The splash screen is the app's launcher activity, not a destination of the graph: the app is
 * started again from it on a new task, which clears the current one.
 */
fun NavController.navigateToSplashScreen() {
    // No NavDeepLinkRequest is built and no fragment is needed. The receiver supplies only the
    // context used to look up and start the launcher intent.
    try {
        // getLaunchIntentForPackage returns null when the package has no launcher activity.
        // Throwing here sends that case into the catch, so it is reported like any other failure.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: throw IllegalStateException("no launcher activity in ${context.packageName}")
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
        // NEW_TASK also lets the start succeed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToNotificationDetail(
    fromFragment: Fragment,
    key: String,
    ts: String
) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_event)
        // Neither value is encoded. The key is filled first, so if the key itself contains the
        // text "{createdAtTs}", the next replace rewrites that part of the key too. For example,
        // key "k" and ts "123" fill both placeholders with those literal strings.
        val deepLinkWithKey = deepLinkPattern.replace("{notificationKey}", key)
        val deepLink = deepLinkWithKey.replace("{createdAtTs}", ts)
        val uri = deepLink.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

/**
 * id is inserted without URI encoding. An id containing '/', '?' or '#' changes how the URI splits
 * into path, query and fragment, so the link would no longer match as intended. The device name is
 * URI-encoded before it is inserted.
 */
fun NavController.navigateToDeviceActions(
    fromFragment: Fragment,
    id: String,
    name: String
) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_device_actions)
        // The id is substituted before the name, so any "{deviceName}" text inside the id would
        // also be replaced. Uri.encode percent-escapes the name, so "Pump 2" is inserted as
        // "Pump%202".
        val uri = deepLinkPattern.replace("{deviceId}", id)
            .replace("{deviceName}", Uri.encode(name))
            .toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToContactSupplier(fromFragment: Fragment) {
    try {
        // From navigateToMainDeviceList to the end of the file, each helper reads a fixed link
        // with no placeholders. Each one both reports and logs a failure.
        val deepLinkPattern = this.context.getString(R.string.deep_link_contact_supplier)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToUserTree(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_user_tree)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToSearchDeviceGlobal(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_search_device_global)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToBusinessMenu(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_business)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToReportsMenu(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_report)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToSettingMenu(fromFragment: Fragment) {
    try {
        val deepLinkPattern = this.context.getString(R.string.deep_link_setting)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}

fun NavController.navigateToSettingChangePassword(fromFragment: Fragment) {
    try {
        // Every helper depends on a string resource in vn.pelrevex.common.R and a matching deep
        // link in the graph. A missing resource fails to compile. A link with no matching
        // destination fails only at runtime, where the catch reports it.
        val deepLinkPattern = this.context.getString(R.string.deep_link_setting_change_password)
        val uri = deepLinkPattern.toUri()
        val request = NavDeepLinkRequest.Builder
            .fromUri(uri)
            .build()
        fromFragment.findNavController().navigate(request)
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
        LogHelper.logDebug(javaClass, ex.localizedMessage)
    }
}
// endregion
