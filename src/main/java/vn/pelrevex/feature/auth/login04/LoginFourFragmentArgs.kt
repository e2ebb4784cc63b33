/*
 * Converts the two arguments of a login screen between this typed data class and either a Bundle
 * or a SavedStateHandle. The two writers store both values under fixed string keys, and the two
 * companion readers look them up under the same keys, so any key change must be made in all four
 * methods. A key that is absent falls back to the same default as the constructor. A key that is
 * present but holds null for the username is rejected with IllegalArgumentException.
 */
package vn.pelrevex.feature.auth.login04

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginFourFragmentArgs(
    val selectedLastLoginUsername: String = "",
    val isAutoLogin: Int = 0) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.set("isAutoLogin", this.isAutoLogin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFourFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = LoginFourFragmentArgs::class.java.classLoader
            val __selectedLastLoginUsername : String?
            if (bundle.containsKey("selectedLastLoginUsername")) {
                __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername")
                if (__selectedLastLoginUsername == null) {
                    throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectedLastLoginUsername = ""
            }
            val __isAutoLogin : Int
            // Bundle.getInt already returns 0 for a missing key, so the containsKey check only
            // keeps the default explicit and in step with the constructor.
            __isAutoLogin = if (bundle.containsKey("isAutoLogin")) {
                bundle.getInt("isAutoLogin")
            } else {
                0
            }
            return LoginFourFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFourFragmentArgs {
            val __selectedLastLoginUsername : String?
            if (savedStateHandle.contains("selectedLastLoginUsername")) {
                __selectedLastLoginUsername = savedStateHandle["selectedLastLoginUsername"]
                if (__selectedLastLoginUsername == null) {
                    throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value")
                }
            } else {
                __selectedLastLoginUsername = ""
            }
            val __isAutoLogin : Int?
            __isAutoLogin = if (savedStateHandle.contains("isAutoLogin")) {
                // Unlike fromBundle, where getInt turns a stored null into 0, a stored null here
                // throws.
                savedStateHandle["isAutoLogin"]
                ?: throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
            } else {
                0
            }
            return LoginFourFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
        }
    }
}
