/*
 * Converts the two login-screen navigation arguments, a username string and an integer auto-login
 * value, between a typed object and either a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both keys. fromBundle and fromSavedStateHandle read them back and use
 * the constructor defaults when a key is absent. A key that is present but holds null makes them
 * throw. Both directions must use the same key strings for a round trip to work.
 */
package vn.pelrevex.feature.auth.login01

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginOneFragmentArgs(
  val selectedLastLoginUsername: String = "",
  val isAutoLogin: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.putInt("isAutoLogin", this.isAutoLogin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.set("isAutoLogin", this.isAutoLogin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginOneFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = LoginOneFragmentArgs::class.java.classLoader
      val __selectedLastLoginUsername : String
      if (bundle.containsKey("selectedLastLoginUsername")) {
        // Only a missing key gets the "" default. A key that is present with a null value throws
        // IllegalArgumentException.
        __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername") ?: throw
            IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
      } else {
        __selectedLastLoginUsername = ""
      }
      val __isAutoLogin : Int
      if (bundle.containsKey("isAutoLogin")) {
        __isAutoLogin = bundle.getInt("isAutoLogin")
      } else {
        __isAutoLogin = 0
      }
      return LoginOneFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginOneFragmentArgs {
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
        // The value is read as Int? so that a stored null can be caught and rejected.
        // Bundle.getInt returns a primitive, so the Bundle path cannot see a null.
        __isAutoLogin = savedStateHandle["isAutoLogin"]
        if (__isAutoLogin == null) {
          throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
        }
      } else {
        __isAutoLogin = 0
      }
      return LoginOneFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }
  }
}
