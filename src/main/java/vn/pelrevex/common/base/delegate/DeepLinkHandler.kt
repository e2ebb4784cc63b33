/*
 * Contract for handling a possibly null Intent that may carry a deep link.
 */
package vn.pelrevex.common.base.delegate

import android.app.Activity
import android.content.Intent

interface DeepLinkHandler {
    fun handleDeepLink(activity: Activity, intent: Intent?)
}
