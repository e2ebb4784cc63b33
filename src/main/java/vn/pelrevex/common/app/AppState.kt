/*
 * Keeps process-wide state in a companion object: the application context, an access token cached
 * in memory and persisted through LocalStorage, a server date, and the user profile, which is also
 * passed to SentryHelper. The one instance method reads the stored FCM token and starts an
 * asynchronous Firebase fetch when that token is empty.
 */
package vn.pelrevex.common.app

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.storage.LocalStorage
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.user.UserProfile

open class AppState {

    companion object {

        private var instance: AppState? = null

        private var mContext: Context? = null

        fun getInstance(): AppState {
            // Returns the stored instance when it is set, otherwise a new AppState.
            return this.instance ?: AppState()
        }

        val appContext: Context get() {
            // The !! throws NullPointerException unless setAppContext was called with a non-null
            // context first.
            return mContext!!
        }

        fun setAppContext(ctx: Context?) {
            mContext = ctx
        }

        private var accessToken: String = ""

        fun isLoggedIn(): Boolean {
            // This checks only the in-memory token, not LocalStorage, so it is false after a
            // restart until setAccessToken runs again.
            return accessToken.length > 0
        }

        fun setAccessToken(token: String) {
            LogHelper.logDebug(this::class.java, "set Token AppState")
            accessToken = token
            LocalStorage.setAccessToken(token)
        }

        fun getAccessToken(): String {
            // An empty cached token falls back to the persisted one on every call, without filling
            // the cache.
            return if (accessToken.length == 0) {
                LocalStorage.getAccessToken()
            } else accessToken
        }

        fun setServerDate(serverDateTime: String?) {
            serverDate = DateTimeHelper.toDateUTCFromDateUTCString(serverDateTime)
            // A null or unparseable string falls back to DateTimeHelper.getDaysAgo(0).
            if (serverDate == null)
                serverDate = DateTimeHelper.getDaysAgo(0)

            LogHelper.logDebug(
                this::class.java,
                "set Server date from login time $serverDateTime => ${serverDate.toString()}"
            )
        }

        fun getServerDate(): Date {
            val serverDate = serverDate ?: DateTimeHelper.getDaysAgo(0)
            return serverDate
        }

        private var serverDate: Date? = null

        fun setProfile(profile: UserProfile) {
            this.profile = profile
            SentryHelper.setContextUser(profile)
        }

        var profile: UserProfile? = null
            private set
    }

    fun tokenFireBase() : String {
        val fcmToken = LocalStorage.getFcmToken() ?: ""
        // An empty token starts an asynchronous refresh but still returns "" now. The new token
        // only shows up on a later call, after the listener has stored it.
        if (fcmToken.isEmpty()) {
            refreshFirebaseToken()
        }
        return fcmToken
    }

    /**
     * Refresh fcm token
     */
    private fun refreshFirebaseToken() {
        LogHelper.logDebug(this::class.java, "refresh Firebase token")
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure the stored token is left as it was, so the next call with an empty
                // token tries again.
                LogHelper.logDebug(this::class.java, "Fetching FCM registration token failed : ${task.exception}")
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            // A null result is stored as "", which makes the next tokenFireBase call refresh
            // again.
            LocalStorage.setFcmToken(token ?: "")
        }
    }

}
