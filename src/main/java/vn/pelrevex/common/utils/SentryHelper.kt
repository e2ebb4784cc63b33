package vn.pelrevex.common.utils

import android.util.Log
import vn.pelrevex.domain.models.user.UserProfile

/**
 * The app's error reporter. Captured errors and debug messages are written to the log with the
 * user of the current session, which setContextUser keeps (AppState.setProfile sets it). Nothing is
 * sent over the network.
 */
object SentryHelper {

    private const val TAG = "SentryHelper"

    /**
     * The user attached to every later report; null until a profile is set.
     */
    var contextUser: UserProfile? = null
        private set

    fun setContextUser(profile: UserProfile?) {
        contextUser = profile
    }

    /**
     * Null comes from callers whose cast to Exception failed; it is still recorded.
     */
    fun capture(throwable: Throwable?) {
        Log.e(TAG, "captured ${throwable?.javaClass?.name} for ${userLabel()}: ${throwable?.message}", throwable)
    }

    fun captureDebugMessage(clazz: Class<*>, message: String) {
        Log.d(TAG, "[${clazz.simpleName}] for ${userLabel()}: $message")
    }

    private fun userLabel(): String {
        val user = contextUser ?: return "no user"
        return "user ${user.id} (${user.username})"
    }
}
