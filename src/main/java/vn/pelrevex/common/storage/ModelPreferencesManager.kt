/*
 * Keeps one private SharedPreferences file and stores values as Gson JSON strings under
 * caller-chosen keys. with() must run before use: until then preferences is null, put() writes
 * nothing and get() returns null.
 */
package vn.pelrevex.common.storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

object ModelPreferencesManager {
    private const val PREFERENCES_FILE_NAME = "PREFERENCES_FOR_GO_TRACK"

    var preferences: SharedPreferences? = null

    fun with(application: Application) {
        preferences = application.getSharedPreferences(
            PREFERENCES_FILE_NAME,
            Context.MODE_PRIVATE
        )
    }

    fun <T> put(`object`: T, key: String) {
        val jsonString = GsonBuilder().create().toJson(`object`)
        preferences?.edit()
            ?.putString(key, jsonString)
            ?.apply()

    }

    inline fun <reified T> get(key: String): T? {
        val value = preferences?.getString(key, null)
        // T::class.java carries no type arguments, so generic types such as lists lose them.
        return GsonBuilder().create().fromJson(value, T::class.java)
    }
}
