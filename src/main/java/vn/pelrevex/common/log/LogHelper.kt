package vn.pelrevex.common.log

import android.util.Log

/**
 * Debug logger of the app: writes to logcat through android.util.Log, tagged with the simple name of
 * the calling class, or with [DEFAULT_TAG] when no class is given. A null message (an exception's
 * missing localizedMessage) is written as "null".
 */
object LogHelper {

    private const val DEFAULT_TAG = "PelreVex"

    fun logDebug(clazz: Class<*>, msg: String?) {
        Log.d(tagOf(clazz), msg.toString())
    }

    fun logDebug(msg: String?) {
        Log.d(DEFAULT_TAG, msg.toString())
    }

    fun logInfo(msg: String?) {
        Log.i(DEFAULT_TAG, msg.toString())
    }

    /**
     * Anonymous and lambda classes have an empty simple name, so their binary name without the
     * package is used, e.g. "CommonViewModel$getAddress$1".
     */
    private fun tagOf(clazz: Class<*>): String {
        return clazz.simpleName.ifEmpty { clazz.name.substringAfterLast('.') }
    }
}
