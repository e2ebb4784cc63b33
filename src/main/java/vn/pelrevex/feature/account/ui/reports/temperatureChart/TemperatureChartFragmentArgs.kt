/*
 * Carries the two required arguments of the temperature chart screen, a device id and a device
 * name, and converts them to and from a Bundle or a SavedStateHandle. Both directions use the same
 * string keys, "deviceId" and "deviceName", so a value written by toBundle or toSavedStateHandle
 * reads back through the matching from method. The readers reject a missing key or a null value
 * with IllegalArgumentException instead of building args with a placeholder.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TemperatureChartFragmentArgs(
    val deviceId: String,
    val deviceName: String,
) : NavArgs {
    /**
     * Writes each field under its own name as key; these keys must stay in step with the ones
     * fromBundle reads.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceId", this.deviceId)
        result.putString("deviceName", this.deviceName)
        return result
    }

    /**
     * Builds a fresh handle on each call, so later writes to the handle do not change this args
     * object, whose fields are read-only.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["deviceId"] = this.deviceId
        result["deviceName"] = this.deviceName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemperatureChartFragmentArgs {
            // Set before any read so the bundle unpacks its stored values with this class's
            // loader.
            bundle.setClassLoader(TemperatureChartFragmentArgs::class.java.classLoader)
            val __deviceId : String?
            if (bundle.containsKey("deviceId")) {
                __deviceId = bundle.getString("deviceId")
                // A key that is present but holds null is still rejected, since both constructor
                // fields are non-null.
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
            return TemperatureChartFragmentArgs(__deviceId, __deviceName)
        }

        /**
         * Applies the same presence and null checks as fromBundle, but reads from the handle
         * directly, so no class loader is set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TemperatureChartFragmentArgs {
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
            return TemperatureChartFragmentArgs(__deviceId, __deviceName)
        }
    }
}
