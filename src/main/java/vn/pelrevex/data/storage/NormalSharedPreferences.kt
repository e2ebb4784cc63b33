/*
 * Stores app settings and a list of recent logins in plain SharedPreferences. It starts on the
 * injected default file and can switch to a named private file. The login list and the map setting
 * are kept as Gson JSON strings. Each update reads the whole list, changes it in memory and writes
 * the whole list back through setObject.
 */
package vn.pelrevex.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import vn.pelrevex.domain.models.utils.Login
import vn.pelrevex.domain.models.utils.SettingMap

class NormalSharedPreferences @Inject constructor(
    private val applicationContext: Context,
    private val defaultSharedPreferences: SharedPreferences
) : BaseSharedPreferences() {

    private val ACCESS_TOKEN = "ACCESS_TOKEN"
    private val CURRENT_PROFILE = "CURRENT_PROFILE"
    private val LAST_LOGIN = "LAST_LOGIN"
    private val LAST_NOTICE = "LAST_NOTICE"
    private val LAST_LOGIN_LIST = "LAST_LOGINS"
    private val MAP_SETTING = "MAP_SETTING"
    private val FCM_TOKEN = "FCM_TOKEN"
    private val FCM_TOKEN_SUBSCRIBED = "FCM_TOKEN_SUBSCRIBE"
    private val FCM_TOKEN_UNSUBSCRIBE_FAILED = "FCM_TOKEN_UNSUBSCRIBE_FAILED"
    private val LAST_CREATE_QUICK_CIRCLE_FENCE = "LAST_CREATE_QUICK_CIRCLE_FENCE"

    init {
        useDefaultSharedPreferences()
    }

    fun useDefaultSharedPreferences() {
        sharedPreferences = defaultSharedPreferences
    }

    /**
     * Every later read and write on this instance goes to the named file until
     * useDefaultSharedPreferences is called again.
     */
    fun useCustomSharedPreferences(name: String) {
        sharedPreferences = applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getLastLoginList(): List<Login> {
        // An absent key yields an empty string, which Gson parses to null, so the method then
        // returns an empty list.
        val jsonListLogin = sharedPreferences.getString(LAST_LOGIN_LIST, "")

        val typeToken = object : TypeToken<List<Login>>() {}.type

        val listLogin =
            GsonBuilder().create().fromJson<List<Login>>(jsonListLogin, typeToken)

        return listLogin ?: emptyList()
    }

    fun clearLastLoginList() {
        setLastLoginList(emptyList())
    }

    fun updateLastLogin(username: String, isAutoLogin: Boolean) {
        val listLogin = getLastLoginList()

        // Matching here is exact and case-sensitive. The found Login is changed in place, so
        // saving the same list stores the change, and an unknown username leaves the list as it
        // was.
        val index = listLogin.firstOrNull { it.username == username }
        index?.isAutoLogin = isAutoLogin

        // update the list
        setLastLoginList(listLogin)
    }

    fun updateLastLogin(username: String, newPassword: String) {
        val listLogin = getLastLoginList()

        val index = listLogin.firstOrNull { it.username == username }
        index?.password = newPassword

        // update the list
        setLastLoginList(listLogin)
    }

    fun removeLastLogin(username: String): List<Login> {
        val last3LoginUpdated: List<Login> = getLastLoginList().filterNot { login ->
            login.username == username
        }

        // update the list login
        setLastLoginList(last3LoginUpdated)

        return last3LoginUpdated
    }

    private fun setLastLoginList(list: List<Login>) {
        setObject(list, LAST_LOGIN_LIST)
    }

    fun setMapSetting(setting: SettingMap) {
        setObject(setting, MAP_SETTING)
    }

    fun getMapSetting(): SettingMap? {
        // Returns null when no setting was saved, because the empty default parses to null.
        val json = sharedPreferences.getString(MAP_SETTING, "")
        val typeToken = object : TypeToken<SettingMap>() {}.type

        return GsonBuilder().create().fromJson(json, typeToken)
    }

    fun appendNewLogin(login: Login) {
        // Drops any entry with the same username, ignoring case, keeps the first nine others and
        // puts the new login first, so at most ten remain. With ten other saved logins, the tenth
        // is discarded.
        val oldList: MutableList<Login> = getLastLoginList().filterNot { savedLogin ->
            savedLogin.username.lowercase() == login.username.lowercase()
        }.take(9).toMutableList()

        oldList.add(0, login)

        // set the new List
        setLastLoginList(oldList)
    }

}
