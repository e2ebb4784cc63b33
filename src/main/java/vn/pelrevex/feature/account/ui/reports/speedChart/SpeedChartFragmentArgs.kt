/*
 * Carries the two required string arguments, a device id and a device name, for the speed chart
 * screen, and converts them to and from a Bundle or a SavedStateHandle. Writing and reading use
 * the same literal keys "deviceId" and "deviceName", so a value written by toBundle or
 * toSavedStateHandle reads back through the matching fromBundle or fromSavedStateHandle. The
 * readers have no defaults, so both keys must be present with non-null values or construction
 * fails.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpeedChartFragmentArgs(
  val deviceId: String,
  val deviceName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key strings must stay identical to those checked in fromBundle, or a round trip throws
    // the missing-argument error.
    result.putString("deviceId", this.deviceId)
    result.putString("deviceName", this.deviceName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same keys as toBundle, so either container can rebuild the args through its own reader.
    result["deviceId"] = this.deviceId
    result["deviceName"] = this.deviceName
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpeedChartFragmentArgs {
      // Sets the loader before any value is read from the bundle.
      bundle.classLoader = SpeedChartFragmentArgs::class.java.classLoader
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        __deviceId = bundle.getString("deviceId")
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __deviceName : String?
      if (bundle.containsKey("deviceName")) {
        __deviceName = bundle.getString("deviceName")
        if (__deviceName == null) {
          throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
      }
      return SpeedChartFragmentArgs(__deviceId, __deviceName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpeedChartFragmentArgs {
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        __deviceId = savedStateHandle["deviceId"]
        if (__deviceId == null) {
          throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
      }
      val __deviceName : String?
      if (savedStateHandle.contains("deviceName")) {
        __deviceName = savedStateHandle["deviceName"]
        if (__deviceName == null) {
          throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
      }
      return SpeedChartFragmentArgs(__deviceId, __deviceName)
    }
  }
}
