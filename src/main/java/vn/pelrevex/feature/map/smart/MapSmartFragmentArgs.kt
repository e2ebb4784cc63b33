/*
 * Holds the userId navigation argument and converts it to and from a Bundle or SavedStateHandle
 * under the same "userId" key. The from-methods are the strict direction: they throw
 * IllegalArgumentException for a missing key or a null value, while the to-methods write whatever
 * userId holds.
 */
package vn.pelrevex.feature.map.smart

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapSmartFragmentArgs(
    val userId: String
) : NavArgs {
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("userId", this@MapSmartFragmentArgs.userId)
        }
    }

    /**
     * Builds a fresh handle that holds only the userId entry.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["userId"] = this@MapSmartFragmentArgs.userId
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapSmartFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = MapSmartFragmentArgs::class.java.classLoader
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            // Past both checks, __userId is smart-cast to a non-null String.
            return MapSmartFragmentArgs(__userId
                )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapSmartFragmentArgs {
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return MapSmartFragmentArgs(__userId
                )
        }
    }
}
