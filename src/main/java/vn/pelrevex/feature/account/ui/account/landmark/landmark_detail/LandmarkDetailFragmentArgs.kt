/*
 * Carries the two string arguments of the landmark detail screen and converts them to and from a
 * Bundle or a SavedStateHandle. Every direction uses the keys "landmarkId" and "landmarkName", so
 * a renamed key must change in all four methods. Reading checks each argument the same way: a
 * missing key and a key holding null each raise IllegalArgumentException with its own message.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LandmarkDetailFragmentArgs(
  public val landmarkId: String,
  public val landmarkName: String
) : NavArgs {
  /**
   * Round trip: LandmarkDetailFragmentArgs("7", "Park").toBundle() read back by fromBundle gives
   * an equal object, since data-class equality compares both fields.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("landmarkId", this.landmarkId)
    result.putString("landmarkName", this.landmarkName)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("landmarkId", this.landmarkId)
    result.set("landmarkName", this.landmarkName)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LandmarkDetailFragmentArgs {
      // Sets the loader on the bundle before any read, so its values unparcel with this class's
      // loader.
      bundle.classLoader = LandmarkDetailFragmentArgs::class.java.classLoader
      val __landmarkId : String?
      if (bundle.containsKey("landmarkId")) {
        __landmarkId = bundle.getString("landmarkId")
        // Only null is rejected here; an empty string passes as a valid id.
        if (__landmarkId == null) {
          throw IllegalArgumentException("Argument \"landmarkId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkId\" is missing and does not have an android:defaultValue")
      }
      val __landmarkName : String?
      if (bundle.containsKey("landmarkName")) {
        __landmarkName = bundle.getString("landmarkName")
        if (__landmarkName == null) {
          throw IllegalArgumentException("Argument \"landmarkName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkName\" is missing and does not have an android:defaultValue")
      }
      return LandmarkDetailFragmentArgs(__landmarkId, __landmarkName)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LandmarkDetailFragmentArgs {
      // Runs the same presence and null checks as fromBundle, but a SavedStateHandle needs no
      // class loader step.
      val __landmarkId : String?
      if (savedStateHandle.contains("landmarkId")) {
        __landmarkId = savedStateHandle["landmarkId"]
        if (__landmarkId == null) {
          throw IllegalArgumentException("Argument \"landmarkId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkId\" is missing and does not have an android:defaultValue")
      }
      val __landmarkName : String?
      if (savedStateHandle.contains("landmarkName")) {
        __landmarkName = savedStateHandle["landmarkName"]
        if (__landmarkName == null) {
          throw IllegalArgumentException("Argument \"landmarkName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"landmarkName\" is missing and does not have an android:defaultValue")
      }
      return LandmarkDetailFragmentArgs(__landmarkId, __landmarkName)
    }
  }
}
