package vn.pelrevex.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import vn.pelrevex.common.app.ThemeHelper

class OtherUtils {
    companion object {
        /**
         * The version is the one of the theme the app module set (ThemeHelper), so no context is
         * needed to read it.
         */
        fun getVersionName(context: Context? = null): String {
            return ThemeHelper.versionName
        }

        /**
         * For example "1.0.3 (96)".
         */
        fun getVersionNameAndCode(): String {
            return "${ThemeHelper.versionName} (${ThemeHelper.versionCode})"
        }

        fun copyToClipboard(context: Context, text: String) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText(text, text))
        }
    }
}
