/*
 * Carries the single required userId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle, both keyed by "userId". Both factory methods reject a missing key or a null
 * value with IllegalArgumentException, so any instance they build holds a non-null userId.
 */
package vn.pelrevex.feature.map.advanced

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapAdvancedFragmentArgs(val userId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        this.putString("userId", this@MapAdvancedFragmentArgs.userId)
    }

    /**
     * Builds a new handle that holds only userId.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["userId"] = this@MapAdvancedFragmentArgs.userId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapAdvancedFragmentArgs {
            // The class loader is set before reading so the bundle's contents are unparcelled with
            // this class's loader.
            bundle.classLoader = MapAdvancedFragmentArgs::class.java.classLoader
            val userId: String?
            if (bundle.containsKey(("userId"))) {
                userId = bundle.getString("userId")
                // A key that is present but holds null gets its own error message, separate from a
                // missing key.
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return MapAdvancedFragmentArgs(userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapAdvancedFragmentArgs {
            val userId: String?
            if (savedStateHandle.contains("userId")) {
                userId = savedStateHandle["userId"]
                if (userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return MapAdvancedFragmentArgs(userId)
        }
    }
}
