/*
 * Holds two required string navigation arguments, deviceId and deviceName, and converts them to
 * and from a Bundle or a SavedStateHandle under the same keys. The to methods write both values,
 * and the companion from functions read them back in a fixed order. Reading checks deviceId first,
 * then deviceName, and throws IllegalArgumentException if either key is absent or maps to null. So
 * any instance built this way has two non-null strings.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FuelChartFragmentArgs(
    val deviceId: String,
    val deviceName: String
) : NavArgs {
    /**
     * Keys must match the ones fromBundle reads, so fromBundle(args.toBundle()) yields an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("deviceId", this.deviceId)
        bundle.putString("deviceName", this.deviceName)
        return bundle
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle reverses this the same way.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["deviceId"] = this.deviceId
        savedStateHandle["deviceName"] = this.deviceName
        return savedStateHandle
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): FuelChartFragmentArgs {
            bundle.classLoader = FuelChartFragmentArgs::class.java.classLoader
            val deviceId: String?
            if (bundle.containsKey("deviceId")) {
                deviceId = bundle.getString("deviceId")
                if (deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value.")
                } else {
                    val deviceName: String?
                    if (bundle.containsKey("deviceName")) {
                        deviceName = bundle.getString("deviceName")
                        if (deviceName == null) {
                            throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value.")
                        } else {
                            // Reached only when both keys exist and both values are non-null.
                            return FuelChartFragmentArgs(deviceId, deviceName)
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
        }

        /**
         * Same checks and order as fromBundle, read from a SavedStateHandle, with no class loader
         * step.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FuelChartFragmentArgs {
            val deviceId: String?
            if (savedStateHandle.contains("deviceId")) {
                deviceId = savedStateHandle["deviceId"]
                if (deviceId == null) {
                    throw IllegalArgumentException("Argument \"deviceId\" is marked as non-null but was passed a null value")
                } else {
                    val deviceName: String?
                    if (savedStateHandle.contains("deviceName")) {
                        deviceName = savedStateHandle["deviceName"]
                        if (deviceName == null) {
                            throw IllegalArgumentException("Argument \"deviceName\" is marked as non-null but was passed a null value")
                        } else {
                            return FuelChartFragmentArgs(deviceId, deviceName)
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"deviceName\" is missing and does not have an android:defaultValue")
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
