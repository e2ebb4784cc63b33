/*
 * Carries two required string arguments, fenceId and fenceName, and converts them to and from a
 * Bundle or a SavedStateHandle under those same keys. The to-methods write both values. The
 * from-methods read them back and throw IllegalArgumentException when either key is missing or
 * holds null, so a built object always has both strings set.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class FenceDetailFragmentArgs(
  public val fenceId: String,
  public val fenceName: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fenceId", this.fenceId)
    result.putString("fenceName", this.fenceName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fenceId", this.fenceId)
    result.set("fenceName", this.fenceName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FenceDetailFragmentArgs {
      // Sets this class's loader on the bundle before any key is read from it.
      bundle.setClassLoader(FenceDetailFragmentArgs::class.java.classLoader)
      val __fenceId : String?
      if (bundle.containsKey("fenceId")) {
        __fenceId = bundle.getString("fenceId")
        if (__fenceId == null) {
          throw IllegalArgumentException("Argument \"fenceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceId\" is missing and does not have an android:defaultValue")
      }
      val __fenceName : String?
      if (bundle.containsKey("fenceName")) {
        __fenceName = bundle.getString("fenceName")
        if (__fenceName == null) {
          throw IllegalArgumentException("Argument \"fenceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceName\" is missing and does not have an android:defaultValue")
      }
      // Reached only after both keys passed their checks, so both values are non-null here.
      return FenceDetailFragmentArgs(__fenceId, __fenceName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FenceDetailFragmentArgs {
      val __fenceId : String?
      if (savedStateHandle.contains("fenceId")) {
        __fenceId = savedStateHandle["fenceId"]
        if (__fenceId == null) {
          throw IllegalArgumentException("Argument \"fenceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceId\" is missing and does not have an android:defaultValue")
      }
      val __fenceName : String?
      if (savedStateHandle.contains("fenceName")) {
        __fenceName = savedStateHandle["fenceName"]
        if (__fenceName == null) {
          throw IllegalArgumentException("Argument \"fenceName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fenceName\" is missing and does not have an android:defaultValue")
      }
      return FenceDetailFragmentArgs(__fenceId, __fenceName)
    }
  }
}
