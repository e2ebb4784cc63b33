/*
 * Holds the single required userId navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the same "userId" key. Both readers throw IllegalArgumentException for a
 * missing key or a null value, so a built instance always has a non-null userId.
 */
package vn.pelrevex.feature.map.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapCommonFragmentArgs(val userId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("userId", userId) }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("userId", userId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapCommonFragmentArgs {
            // Setting the class loader before reading lets the bundle unparcel values with this
            // class's loader.
            bundle.classLoader = MapCommonFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = bundle.getString("userId")
                ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
            return MapCommonFragmentArgs(userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapCommonFragmentArgs {
            // Key presence and a null value are checked separately, so an explicitly stored null
            // gets its own message.
            if (!savedStateHandle.contains("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val userId = savedStateHandle.get<String>("userId")
                ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
            return MapCommonFragmentArgs(userId)
        }
    }
}
