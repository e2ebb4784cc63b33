/*
 * Converts two navigation arguments, a last-login username and an auto-login flag held as an Int,
 * between this data class and the Bundle or SavedStateHandle forms Android navigation passes
 * around. The two writer methods store both values under fixed string keys, and the companion
 * readers look them up under those same keys, so renaming a key means changing all four methods
 * together. An absent key falls back to the constructor default, an empty string or 0.
 */
package vn.pelrevex.feature.auth.login05

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFiveFragmentArgs(
  public val selectedLastLoginUsername: String = "",
  public val isAutoLogin: Int = 0
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedLastLoginUsername", this.selectedLastLoginUsername)
    result.putInt("isAutoLogin", this.isAutoLogin)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["selectedLastLoginUsername"] = this.selectedLastLoginUsername
    result["isAutoLogin"] = this.isAutoLogin
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoginFiveFragmentArgs {
      // Sets the class loader before any read so the bundle can resolve its stored contents.
      bundle.setClassLoader(LoginFiveFragmentArgs::class.java.classLoader)
      val __selectedLastLoginUsername : String?
      if (bundle.containsKey("selectedLastLoginUsername")) {
        __selectedLastLoginUsername = bundle.getString("selectedLastLoginUsername")
        // A key that is present but holds null is rejected rather than defaulted, so absent and
        // explicitly null are handled differently.
        if (__selectedLastLoginUsername == null) {
          throw IllegalArgumentException("Argument \"selectedLastLoginUsername\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedLastLoginUsername = ""
      }
      val __isAutoLogin : Int
      if (bundle.containsKey("isAutoLogin")) {
        // getInt yields 0 when the stored value is not an Int, so this path has no null check.
        __isAutoLogin = bundle.getInt("isAutoLogin")
      } else {
        __isAutoLogin = 0
      }
      return LoginFiveFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFiveFragmentArgs {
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
        // SavedStateHandle holds boxed values, so this Int key can carry null, which is rejected.
        if (__isAutoLogin == null) {
          throw IllegalArgumentException("Argument \"isAutoLogin\" of type integer does not support null values")
        }
      } else {
        __isAutoLogin = 0
      }
      return LoginFiveFragmentArgs(__selectedLastLoginUsername, __isAutoLogin)
    }
  }
}
