/*
 * Gives subclasses typed helpers over one SharedPreferences object, which each subclass must
 * assign before any call. Primitive values use the typed getters and putters, and other objects
 * are stored as Gson JSON strings.
 */
package vn.pelrevex.data.storage

import android.content.SharedPreferences
import com.google.gson.GsonBuilder

abstract class BaseSharedPreferences {

    // key value of any primitive type
    protected lateinit var sharedPreferences: SharedPreferences

    protected inline fun <reified T : Any> get(key: String): T? {
        // Absent keys return null, so the zero defaults below are never reported as stored values.
        if (sharedPreferences.contains(key).not()) return null

        // Any type other than the five listed gives null, even when the key exists.
        val v: Any? = when (T::class) {
            Boolean::class -> {
                sharedPreferences.getBoolean(key, false)
            }

            String::class -> {
                sharedPreferences.getString(key, null)
            }

            Float::class -> {
                sharedPreferences.getFloat(key, 0f)
            }

            Long::class -> {
                sharedPreferences.getLong(key, 0L)
            }

            Int::class -> {
                sharedPreferences.getInt(key, 0)
            }

            else -> null
        }

        return v as T?
    }

    /**
     * Values of any other type are ignored, though an empty edit is still applied.
     */
    protected fun <T> set(key: String, value: T) {
        sharedPreferences.execute {
            when (value) {
                is Boolean -> it.putBoolean(key, value)
                is String -> it.putString(key, value)
                is Float -> it.putFloat(key, value)
                is Long -> it.putLong(key, value)
                is Int -> it.putInt(key, value)
                else -> Unit // do nothing
            }
        }
    }

    protected fun remove(key: String) {
        sharedPreferences.execute {
            it.remove(key)
        }
    }

    protected fun clearAll() {
        sharedPreferences.execute { it.clear() }
    }

    protected fun <T> setObject(obj: T, key: String) {
        val str = GsonBuilder().create().toJson(obj)
        sharedPreferences.edit().putString(key, str).apply()
    }

    /**
     * A missing key gives a null string, which Gson turns into null. T's generic arguments are
     * erased, so lists need a TypeToken, as the subclass uses.
     */
    protected inline fun <reified T : Any> getObject(key: String): T? {
        val str = sharedPreferences.getString(key, null)
        val gson = GsonBuilder().create()

        return gson.fromJson(str, T::class.java)
    }
    

}
