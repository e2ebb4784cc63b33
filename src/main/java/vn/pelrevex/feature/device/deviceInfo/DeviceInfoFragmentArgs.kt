/*
 * Holds the two required string arguments of a navigation destination and moves them to and from a
 * Bundle or a SavedStateHandle. Both directions use the keys "deviceId" and "deviceName", so any
 * rename must change writers and readers together. The two readers reject a missing key and a key
 * present with a null value as separate cases, each with its own IllegalArgumentException. In both
 * readers deviceId is checked first, so input lacking both keys reports deviceId.
 */
package vn.pelrevex.feature.device.deviceInfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceInfoFragmentArgs(
  val deviceId: String,
  val deviceName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deviceId", this.deviceId)
    result.putString("deviceName", this.deviceName)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // SavedStateHandle.set stores under the same keys as toBundle, so fromSavedStateHandle can
    // read back what this writes.
    result.set("deviceId", this.deviceId)
    result.set("deviceName", this.deviceName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceInfoFragmentArgs {
      // Sets the bundle's class loader to this class's loader before anything is read from it.
      bundle.classLoader = DeviceInfoFragmentArgs::class.java.classLoader
      val __deviceId : String?
      if (bundle.containsKey("deviceId")) {
        // getString also returns null for a key stored with a null value, so the key check alone
        // does not prove the value is usable.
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
      // Both locals are proven non-null here, so smart casts let them pass as the non-null
      // constructor parameters.
      return DeviceInfoFragmentArgs(__deviceId, __deviceName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceInfoFragmentArgs {
      val __deviceId : String?
      if (savedStateHandle.contains("deviceId")) {
        // The indexed get infers String? from the declared local type, and the null check that
        // follows converts it to non-null.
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
      return DeviceInfoFragmentArgs(__deviceId, __deviceName)
    }
  }
}
