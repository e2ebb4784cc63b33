/*
 * Handles deep links by writing a debug log only; neither the activity nor the intent is read.
 */
package vn.pelrevex.common.base.delegate

import android.app.Activity
import android.content.Intent
import vn.pelrevex.common.log.LogHelper

class DeepLinkHandlerImpl : DeepLinkHandler {

    override fun handleDeepLink(activity: Activity, intent: Intent?) {
        LogHelper.logDebug(javaClass, "handleDeepLink")
    }
}
