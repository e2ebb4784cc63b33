/*
 * Reads device-level facts: the package name reached through an activity's application context,
 * and the current Wi-Fi IPv4 address as dotted text. Failures are reported through SentryHelper
 * and turned into null or empty results instead of propagating.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.net.wifi.WifiManager
import androidx.fragment.app.FragmentActivity
import vn.pelrevex.common.app.AppState

class AndroidHelper {
    companion object {
        /**
         * Returns null when the activity is null or the lookup throws.
         */
        fun getPackageName(activity: FragmentActivity?): String? {
            var result: String? = null
            try {
                result = activity?.applicationContext?.packageName
            } catch (ex: Exception) {
                SentryHelper.capture(ex)
            }
            return result
        }

        fun getCurrentIp(): String {
            var ip = ""
            try {
                val wm =
                    AppState.appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // The int holds the address low byte first, so the lowest byte becomes the first
                // octet; 0x0101A8C0 formats as 192.168.1.1.
                val intAddress = wm.connectionInfo.ipAddress
                ip = String.format(
                    "%d.%d.%d.%d",
                    intAddress and 0xff,
                    intAddress shr 8 and 0xff,
                    intAddress shr 16 and 0xff,
                    intAddress shr 24 and 0xff
                )
            } catch (err: Exception) {
                SentryHelper.capture(err)
            } catch (err: Error) {
                SentryHelper.capture(err)
            }
            return ip
        }
    }
}
