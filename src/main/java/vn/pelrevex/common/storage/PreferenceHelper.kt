package vn.pelrevex.common.storage

import android.content.Context
import android.content.SharedPreferences

object PreferenceHelper {

    /**
     * The app's default preferences: the file named after the package, as the platform's default
     * preferences are, so LocalStorage and the injected SharedPreferences share one file.
     */
    fun defaultPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }
}
