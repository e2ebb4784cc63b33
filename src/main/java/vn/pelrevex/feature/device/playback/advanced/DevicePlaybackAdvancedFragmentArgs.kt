/*
 * Holds two required string navigation arguments, a device id and a device name. It converts them
 * to and from a Bundle or a SavedStateHandle, using the keys "deviceId" and "deviceName". The
 * from-functions throw IllegalArgumentException when a key is missing or its value is null. So any
 * instance they return holds two non-null strings.
 */
package vn.pelrevex.feature.device.playback.advanced

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DevicePlaybackAdvancedFragmentArgs(
	val deviceId: String,
	val deviceName: String
) : NavArgs {
	/**
	 * Writes both values under the same keys that fromBundle reads back, so a round trip gives an
	 * equal instance.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("deviceId", this.deviceId)
		result.putString("deviceName", this.deviceName)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["deviceId"] = this.deviceId
		result["deviceName"] = this.deviceName
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DevicePlaybackAdvancedFragmentArgs {
			// Sets this class's loader on the bundle before any value is read, which changes the
			// bundle the caller passed in.
			bundle.classLoader = DevicePlaybackAdvancedFragmentArgs::class.java.classLoader
			val __deviceId : String?
			if (bundle.containsKey("deviceId")) {
				__deviceId = bundle.getString("deviceId")
				// A key that is present but holds null fails with its own message, kept apart from
				// the missing-key case below.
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
			return DevicePlaybackAdvancedFragmentArgs(__deviceId, __deviceName)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DevicePlaybackAdvancedFragmentArgs {
			// Does the same presence and null checks as fromBundle, but on a SavedStateHandle, and
			// sets no class loader.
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
			return DevicePlaybackAdvancedFragmentArgs(__deviceId, __deviceName)
		}
	}
}
