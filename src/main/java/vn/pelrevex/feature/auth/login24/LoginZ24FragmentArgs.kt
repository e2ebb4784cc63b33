/*
 * Holds the two navigation arguments for the login screen and converts them to and from a Bundle
 * or a SavedStateHandle under the same string keys. A missing key falls back to the constructor
 * default, an empty username or 0. A key that is present but holds null is rejected with
 * IllegalArgumentException, so the two read paths accept the same inputs.
 */
package vn.pelrevex.feature.auth.login24

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoginZ24FragmentArgs(
    val selectedLastLoginUsername: String = "",
    val isAutoLogin: Int = 0
) : NavArgs {
    /**
     * The keys written here must match the ones read in fromBundle, or a round trip would silently
     * fall back to the defaults.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedLastLoginUsername"] = this.selectedLastLoginUsername
        result["isAutoLogin"] = this.isAutoLogin
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginZ24FragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = LoginZ24FragmentArgs::class.java.classLoader
            val __selectedLastLoginUsername : String
            if (bundle.containsKey("selectedLastLoginUsername")) {
                // A present key with a null value throws instead of using the default, so only an
                // absent key yields the empty string.
                __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername") ?:
                        throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
            } else {
                __selectedLastLoginUsername = ""
            }
            val __isAutoLogin : Int
            if (bundle.containsKey("isAutoLogin")) {
                // Reached only when the key exists; an absent key gives 0, which is also what
                // getInt returns for a missing int.
                __isAutoLogin = bundle.getInt("isAutoLogin")
            } else {
                __isAutoLogin = 0
            }
            return LoginZ24FragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginZ24FragmentArgs {
            // Declared nullable because SavedStateHandle's get returns T?; the null check below
            // narrows it to String for the constructor call.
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
            if (savedStateHandle.contains("isAutoLogin")) {
                __isAutoLogin = savedStateHandle["isAutoLogin"]
                // Unlike the Bundle path, a stored null for this int key throws here rather than
                // reading as 0.
                if (__isAutoLogin == null) {
                    throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
                }
            } else {
                __isAutoLogin = 0
            }
            return LoginZ24FragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
        }
    }
}
