/*
 * Holds the login screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. Each reader falls back to the constructor defaults (empty username,
 * isAutoLogin 1) when a key is absent, and throws when a key is present but holds null. Writers
 * and readers share the same key strings, so renaming one side breaks the round trip.
 */
package vn.pelrevex.feature.auth.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val selectedLastLoginUsername: String = "",
    val isAutoLogin: Int = 1
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("selectedLastLoginUsername", selectedLastLoginUsername)
        putInt("isAutoLogin", isAutoLogin)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("selectedLastLoginUsername", selectedLastLoginUsername)
        set("isAutoLogin", isAutoLogin)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            bundle.classLoader = LoginFragmentArgs::class.java.classLoader
            val selectedLastLoginUsername = if (bundle.containsKey("selectedLastLoginUsername")) {
                // A present key mapped to null throws instead of defaulting to "", so only a
                // missing key yields the empty default.
                bundle.getString("selectedLastLoginUsername") ?: throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
            } else ""
            // getInt returns 0 for a missing key, so the containsKey check is what makes the
            // fallback 1 rather than 0.
            val isAutoLogin = if (bundle.containsKey("isAutoLogin")) bundle.getInt("isAutoLogin") else 1
            return LoginFragmentArgs(selectedLastLoginUsername, isAutoLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val selectedLastLoginUsername: String = if (savedStateHandle.contains("selectedLastLoginUsername")) {
                savedStateHandle.get("selectedLastLoginUsername") ?: throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value")
            } else ""
            val isAutoLogin: Int = if (savedStateHandle.contains("isAutoLogin")) {
                // The declared Int type fixes what get returns here, and a stored null throws
                // instead of falling back to 1.
                savedStateHandle.get("isAutoLogin") ?: throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
            } else 1
            return LoginFragmentArgs(selectedLastLoginUsername, isAutoLogin)
        }
    }
}
