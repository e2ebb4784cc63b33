/*
 * Carries two required non-null string arguments, deviceId and deviceName, to the device edit
 * screen. It writes them into, and reads them back from, either a Bundle or a SavedStateHandle
 * under the same keys. A round trip through toBundle and fromBundle, or through toSavedStateHandle
 * and fromSavedStateHandle, gives an equal object. Both readers fail fast with
 * IllegalArgumentException rather than returning defaults.
 */
package vn.pelrevex.feature.device.deviceEdit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeviceEditFragmentArgs(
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
        result["deviceId"] = this.deviceId
        result["deviceName"] = this.deviceName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceEditFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(DeviceEditFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value are rejected separately, with
            // different messages.
            if (!bundle.containsKey("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val deviceId = bundle.getString("deviceId")
                ?: throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("deviceName")) {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val deviceName = bundle.getString("deviceName")
                ?: throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
            return DeviceEditFragmentArgs(deviceId, deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeviceEditFragmentArgs {
            // Uses the same checks as fromBundle, so a handle holding only deviceId still throws,
            // naming deviceName.
            if (!savedStateHandle.contains("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val deviceId = savedStateHandle.get<String>("deviceId")
                ?: throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
            if (!savedStateHandle.contains("deviceName")) {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val deviceName = savedStateHandle.get<String>("deviceName")
                ?: throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
            return DeviceEditFragmentArgs(deviceId, deviceName)
        }
    }
}
