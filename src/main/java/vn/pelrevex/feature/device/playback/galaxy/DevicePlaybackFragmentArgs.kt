/*
 * Converts two required string arguments, deviceId and deviceName, between a typed value and a
 * Bundle or SavedStateHandle. toBundle and toSavedStateHandle write both values under the same
 * literal keys that fromBundle and fromSavedStateHandle read, so a value written by one side
 * round-trips through the matching reader. Both readers reject a missing key, or a key mapped to
 * null, by throwing IllegalArgumentException.
 */
package vn.pelrevex.feature.device.playback.galaxy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DevicePlaybackFragmentArgs(
    val deviceId: String,
    val deviceName: String,
) : NavArgs {

    /**
     * The keys written here must match the keys read in fromBundle; renaming only one side makes
     * fromBundle throw the missing-argument error.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("deviceId", deviceId)
        putString("deviceName", deviceName)
    }

    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            set("deviceId", deviceId)
            set("deviceName", deviceName)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DevicePlaybackFragmentArgs {
            // The class loader is set before any read, so the Bundle unpacks its contents with
            // this class's loader.
            bundle.classLoader = DevicePlaybackFragmentArgs::class.java.classLoader

            // Presence is checked apart from the null check below, so an absent key and a key
            // mapped to null raise different messages.
            if (!bundle.containsKey("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val deviceId = bundle.getString("deviceId") ?: throw IllegalArgumentException(
                "Argument \"deviceId\" is marked as non-null but was passed a null value."
            )

            if (!bundle.containsKey("deviceName")) {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val deviceName = bundle.getString("deviceName") ?: throw IllegalArgumentException(
                "Argument \"deviceName\" is marked as non-null but was passed a null value."
            )

            return DevicePlaybackFragmentArgs(
                deviceId = deviceId,
                deviceName = deviceName
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DevicePlaybackFragmentArgs {
            // Same two-step check as fromBundle: contains tells an absent key apart from one
            // explicitly set to null.
            if (!savedStateHandle.contains("deviceId")) {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
            val deviceId = savedStateHandle.get<String>("deviceId") ?: throw IllegalArgumentException(
                "Argument \"deviceId\" is marked as non-null but was passed a null value"
            )

            if (!savedStateHandle.contains("deviceName")) {
                throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
            }
            val deviceName = savedStateHandle.get<String>("deviceName") ?: throw IllegalArgumentException(
                "Argument \"deviceName\" is marked as non-null but was passed a null value"
            )

            return DevicePlaybackFragmentArgs(
                deviceId = deviceId,
                deviceName = deviceName
            )
        }
    }
}
