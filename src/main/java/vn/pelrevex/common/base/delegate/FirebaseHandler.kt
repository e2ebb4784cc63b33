/*
 * Contract for turning a notice type, key and timestamp into a deep-link string, or null.
 */
package vn.pelrevex.common.base.delegate

import android.content.Context

interface FirebaseHandler {
    fun buildDeepLink(context: Context, type: String, key: String, timestamp: String): String?
}
