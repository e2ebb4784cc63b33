/*
 * Carries two navigation arguments for a login screen: a preselected username (default empty) and
 * an auto-login flag (default 0). toBundle and toSavedStateHandle write them under fixed string
 * keys, and fromBundle and fromSavedStateHandle read them back under the same keys. A missing key
 * falls back to its default, while a key present with a null value throws
 * IllegalArgumentException.
 */
package vn.pelrevex.feature.auth.login02

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginTwoFragmentArgs(
    val selectedLastLoginUsername: String = "",
    val isAutoLogin: Int = 0
) : NavArgs {
    @SuppressLint("RestrictedApi")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.putInt("isAutoLogin", this.isAutoLogin)
        return result
    }
    
    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("selectedLastLoginUsername", this.selectedLastLoginUsername)
        result.set("isAutoLogin", this.isAutoLogin)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginTwoFragmentArgs {
            // Gives the bundle this class's loader before any value is read, since Bundle uses it
            // when unparcelling stored values.
            bundle.classLoader = LoginTwoFragmentArgs::class.java.classLoader
            val __selectedLastLoginUsername : String
            // A missing key and a stored null are handled differently: absence yields "", but a
            // key mapped to null is rejected.
            if (bundle.containsKey("selectedLastLoginUsername")) {
                __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername") ?:
                        throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
            } else {
                __selectedLastLoginUsername = ""
            }
            val __isAutoLogin : Int
            if (bundle.containsKey("isAutoLogin")) {
                // Bundle.getInt returns 0 if the stored value is not an Int, so a mistyped entry
                // reads as 0 rather than failing.
                __isAutoLogin = bundle.getInt("isAutoLogin")
            } else {
                __isAutoLogin = 0
            }
            return LoginTwoFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginTwoFragmentArgs {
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
                // Unlike the Bundle path, a SavedStateHandle can hold an explicit null for this
                // key, so null is checked and rejected here.
                __isAutoLogin = savedStateHandle["isAutoLogin"]
                if (__isAutoLogin == null) {
                    throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
                }
            } else {
                __isAutoLogin = 0
            }
            // Both locals are non-null at this point, either from a checked read or from a
            // default, so the nullable types smart-cast to the constructor's parameter types.
            return LoginTwoFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
        }
    }
}
