/*
 * Holds two navigation arguments for a login screen, a username string that defaults to empty and
 * an integer flag that defaults to zero, and converts them to and from a Bundle or a
 * SavedStateHandle. The writers always store both keys. The readers fall back to a default only
 * when a key is absent, and throw when a key is present but holds null. The key strings must match
 * exactly between writing and reading, or values quietly revert to their defaults.
 */
package vn.pelrevex.feature.auth.login03

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginThreeFragmentArgs(
    val selectedLastLoginUsername: String = "",
    val isAutoLogin: Int = 0,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        __result.putInt("isAutoLogin", this.isAutoLogin)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["selectedLastLoginUsername"] = this.selectedLastLoginUsername
        __result["isAutoLogin"] = this.isAutoLogin
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): LoginThreeFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels its contents with this
            // class's loader.
            __bundle.classLoader = LoginThreeFragmentArgs::class.java.classLoader
            val __selectedLastLoginUsername : String?
            if (__bundle.containsKey("selectedLastLoginUsername")) {
                __selectedLastLoginUsername = __bundle.getString("selectedLastLoginUsername")
                // A key that is present but mapped to null is rejected, whereas a missing key
                // falls back to the empty default.
                if (__selectedLastLoginUsername == null) {
                    throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectedLastLoginUsername = ""
            }
            val __isAutoLogin : Int
            if (__bundle.containsKey("isAutoLogin")) {
                // No null check is needed because getInt returns a primitive, and containsKey has
                // already ruled out the absent case.
                __isAutoLogin = __bundle.getInt("isAutoLogin")
            } else {
                __isAutoLogin = 0
            }
            return LoginThreeFragmentArgs(
                selectedLastLoginUsername = __selectedLastLoginUsername, isAutoLogin =
                    __isAutoLogin
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): LoginThreeFragmentArgs {
            val __selectedLastLoginUsername : String?
            if (__savedStateHandle.contains("selectedLastLoginUsername")) {
                __selectedLastLoginUsername = __savedStateHandle["selectedLastLoginUsername"]
                if (__selectedLastLoginUsername == null) {
                    throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value")
                }
            } else {
                __selectedLastLoginUsername = ""
            }
            // Unlike the Bundle path, this lookup yields a nullable Int, so a stored null must be
            // rejected. For example, a handle holding isAutoLogin mapped to null throws, while a
            // handle without that key yields 0.
            val __isAutoLogin : Int?
            if (__savedStateHandle.contains("isAutoLogin")) {
                __isAutoLogin = __savedStateHandle["isAutoLogin"]
                if (__isAutoLogin == null) {
                    throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
                }
            } else {
                __isAutoLogin = 0
            }
            return LoginThreeFragmentArgs(
                selectedLastLoginUsername = __selectedLastLoginUsername, isAutoLogin =
                    __isAutoLogin
            )
        }
    }
}
