/*
 * Carries the two navigation arguments for the command template screen, a device id and a device
 * name, and moves them into and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write both values under the keys "deviceId" and "deviceName". fromBundle and
 * fromSavedStateHandle read them back under the same keys, so the keys on both sides must stay in
 * step. Reading fails fast with IllegalArgumentException when a key is missing or holds null.
 */
package vn.pelrevex.feature.device.commandtemplate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CommandTemplateFragmentArgs(
    val deviceId: String,
    val deviceName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("deviceId", this.deviceId)
        result.set("deviceName", this.deviceName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CommandTemplateFragmentArgs {
            // Sets the class loader the bundle uses to unpack its values, before any key is read.
            bundle.classLoader = CommandTemplateFragmentArgs::class.java.classLoader
            // deviceId is checked before deviceName, so when both are missing the error names
            // deviceId.
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                // A key that is present but maps to null is rejected just like a missing one,
                // since both properties are non-null Strings.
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
            return CommandTemplateFragmentArgs(__deviceId, __deviceName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CommandTemplateFragmentArgs {
            // Applies the same checks in the same order as fromBundle, so a handle built by
            // toSavedStateHandle passes them.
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
            return CommandTemplateFragmentArgs(__deviceId, __deviceName)
        }
    }
}
