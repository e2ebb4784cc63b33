/*
 * Reads and writes app settings across two preference stores. Tokens, FCM subscription usernames
 * and the quick circle fence timestamp go through PreferenceHelper's default preferences as plain
 * strings or longs. The last login, the recent-login list and the last notice are Gson JSON in
 * ModelPreferencesManager's file, which must have been set up with with() first; otherwise reads
 * return null and writes are dropped. setLastLogin writes the single login and then rewrites the
 * recent-login list, so both stay in step. Writes use apply(), so they reach disk asynchronously.
 */
package vn.pelrevex.common.storage

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.utils.Login

object LocalStorage {
    private const val FCM_TOKEN = "FCM_TOKEN"
    private const val FCM_TOKEN_UNSUBSCRIBE_FAILED = "FCM_TOKEN_UNSUBSCRIBE_FAILED"
    private const val FCM_TOKEN_SUBSCRIBED = "FCM_TOKEN_SUBSCRIBE"
    private const val ACCESS_TOKEN = "ACCESS_TOKEN"
    private const val CURRENT_PROFILE = "CURRENT_PROFILE"
    private const val LAST_LOGIN = "LAST_LOGIN"
    private const val LAST_LOGIN_LIST = "LAST_LOGINS"
    private const val LAST_NOTICE = "LAST_NOTICE"
    private const val LAST_CREATE_QUICK_CIRCLE_FENCE = "LAST_CREATE_QUICK_CIRCLE_FENCE"

    fun getAccessToken(): String {
        LogHelper.logDebug(LocalStorage::class.java, "get Access Token from Local Storage")
        // A missing key, or a null returned by getString, comes back as an empty string rather
        // than null.
        return PreferenceHelper.defaultPreference(AppState.appContext)
            .getString(ACCESS_TOKEN, "")
            ?: ""
    }

    fun setAccessToken(token: String) {
        LogHelper.logDebug(LocalStorage::class.java, "set Access Token")
        val editor = PreferenceHelper.defaultPreference(AppState.appContext).edit()
        editor.putString(ACCESS_TOKEN, token)
        editor.apply()
    }

    fun getLastCreateQuickCircleFence(): Long {
        // Defaults to 0 when no fence has been recorded.
        return PreferenceHelper.defaultPreference(AppState.appContext).getLong(
            LAST_CREATE_QUICK_CIRCLE_FENCE, 0
        )
    }

    fun setLastCreateQuickCircleFence(timestamp: Long) {
        val editor = PreferenceHelper.defaultPreference(AppState.appContext).edit()
        editor.putLong(LAST_CREATE_QUICK_CIRCLE_FENCE, timestamp)
        editor.apply()
    }

    fun getLastLogin(): Login? {
        // Null when nothing was stored or the store is not set up. Gson returns null for a null
        // input and also for the JSON text "null" that removeLastLogin writes.
        val string = ModelPreferencesManager.preferences?.getString(LAST_LOGIN, null)
        val gson = GsonBuilder().create()
        return gson.fromJson(string, Login::class.java)
    }

    fun setLastLogin(lastLogin: Login) {
        ModelPreferencesManager.put(lastLogin, LAST_LOGIN)
        appendNewLogin(lastLogin)
    }

    fun removeLastLogin() {
        try {
            // Stores the JSON text "null" rather than deleting the key, and getLastLogin reads
            // that back as null.
            ModelPreferencesManager.put(null, LAST_LOGIN)
        } catch (error: Error) {
            SentryHelper.capture(error)
        }
    }

    // Puts the login first and keeps at most 9 other distinct usernames
    private fun appendNewLogin(login: Login) {
        val lastLogins = getLastLoginList()
        // Usernames compare case-insensitively. With stored [bob, Alice, carl] and new login
        // alice, the filter leaves [bob, carl] and the result is [alice, bob, carl], at most 10
        // entries.
        val filteredList = lastLogins.filter { it.username.lowercase() != login.username.lowercase() }.take(9).toMutableList()
        filteredList.add(0, login)
        setLastLoginList(filteredList)
    }

    fun setLastLoginList(list: List<Login>) {
        val gson = GsonBuilder().create()
        val json = gson.toJson(list)
        // put() encodes this JSON text once more, as a string literal.
        ModelPreferencesManager.put(json, LAST_LOGIN_LIST)
    }

    fun getLastLoginList(): List<Login> {
        LogHelper.logDebug(LocalStorage::class.java, "getLastLoginList")
        val str = ModelPreferencesManager.preferences?.getString(LAST_LOGIN_LIST, null)
        val gson = GsonBuilder().create()
        // The list is stored as a JSON string wrapped once more by put()
        val tmp = gson.fromJson(str, String::class.java)
        val objectList = object : TypeToken<List<Login>?>() {}.type
        // A missing key gives null at both steps and ends as an empty list.
        return gson.fromJson(tmp, objectList) ?: emptyList()
    }

    fun getFcmTokenSubscribed(): String? {
        // Returns an empty string, not null, when never set.
        return PreferenceHelper.defaultPreference(AppState.appContext).getString(FCM_TOKEN_SUBSCRIBED, "")
    }

    fun setFcmTokenSubscribed(username: String) {
        val editor = PreferenceHelper.defaultPreference(AppState.appContext).edit()
        editor.putString(FCM_TOKEN_SUBSCRIBED, username)
        editor.apply()
    }

    fun getFcmTokenUnsubscribeFailed(): String? {
        return PreferenceHelper.defaultPreference(AppState.appContext).getString(FCM_TOKEN_UNSUBSCRIBE_FAILED, "")
    }

    fun setFcmTokenUnsubscribeFailed(username: String) {
        val editor = PreferenceHelper.defaultPreference(AppState.appContext).edit()
        editor.putString(FCM_TOKEN_UNSUBSCRIBE_FAILED, username)
        editor.apply()
    }

    fun getFcmToken(): String? {
        return PreferenceHelper.defaultPreference(AppState.appContext).getString(FCM_TOKEN, "")
    }

    fun setFcmToken(token: String) {
        LogHelper.logDebug(LocalStorage::class.java, "set FCM Token")
        val editor = PreferenceHelper.defaultPreference(AppState.appContext).edit()
        editor.putString(FCM_TOKEN, token)
        editor.apply()
    }

    fun getLastNotice(): Notice? {
        val profile = AppState.profile

        // The key is per user and lowercased. With no profile, the template yields a key ending in
        // "_null", which every read and write made without a profile shares.
        val string = ModelPreferencesManager.preferences?.getString(
            "${LAST_NOTICE}_${profile?.username?.lowercase()}",
            null
        )
        val gson = GsonBuilder().create()
        return gson.fromJson(string, Notice::class.java)
    }

    fun setLastNotice(item: Notice) {
        val profile = AppState.profile
        ModelPreferencesManager.put(item, "${LAST_NOTICE}_${profile?.username?.lowercase()}")
    }
}
