/*
 * Holds two required string navigation arguments, a device id and a device name, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "deviceId" and "deviceName". Both
 * from-methods read the keys in the same order and throw IllegalArgumentException when a key is
 * absent or its value is null, so every built instance has both values.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceTrackingFragmentArgs(
    public val deviceId: String,
    public val deviceName: String
) : NavArgs {
    /**
     * Writes both values under the same keys fromBundle reads, so fromBundle(args.toBundle())
     * gives back an equal instance.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, and fromSavedStateHandle reads the same keys back.
     */
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        result.set("deviceName", this.deviceName)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DeviceTrackingFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, before any key
            // is read.
            bundle.classLoader = DeviceTrackingFragmentArgs::class.java.classLoader
            // A missing key and a present key holding null fail with different messages, and
            // deviceId is checked first, so a bundle missing both keys reports only deviceId.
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
            // Both locals smart-cast to String here because every null path above has already
            // thrown.
            return DeviceTrackingFragmentArgs(__deviceId, __deviceName)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceTrackingFragmentArgs
                {
            // Applies the same presence-then-null checks as fromBundle, in the same order.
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
            return DeviceTrackingFragmentArgs(__deviceId, __deviceName)
        }
    }
}
