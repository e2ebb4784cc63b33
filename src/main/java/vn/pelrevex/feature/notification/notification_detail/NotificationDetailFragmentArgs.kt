/*
 * Holds the two required string arguments of the notification detail screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both readers use the same keys as the writers. They
 * reject a missing key or a null value with IllegalArgumentException. So toBundle followed by
 * fromBundle, or toSavedStateHandle followed by fromSavedStateHandle, gives back an equal
 * instance.
 */
package vn.pelrevex.feature.notification.notification_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationDetailFragmentArgs(
    val notificationKey: String,
    val createdAtTs: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("notificationKey", this.notificationKey)
        result.putString("createdAtTs", this.createdAtTs)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("notificationKey", this.notificationKey)
        result.set("createdAtTs", this.createdAtTs)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
            // Sets the class loader before any read, so values unmarshal with this class's loader.
            bundle.classLoader = NotificationDetailFragmentArgs::class.java.classLoader
            val __notificationKey : String?
            if (bundle.containsKey("notificationKey")) {
                __notificationKey = bundle.getString("notificationKey")
                // containsKey is true even when the stored value is null, so null needs its own
                // check; for example, putString("notificationKey", null) reaches this throw.
                if (__notificationKey == null) {
                    throw IllegalArgumentException("Argument \"notificationKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationKey\" is missing and does not have an android:defaultValue")
            }
            val __createdAtTs : String?
            if (bundle.containsKey("createdAtTs")) {
                __createdAtTs = bundle.getString("createdAtTs")
                if (__createdAtTs == null) {
                    throw IllegalArgumentException("Argument \"createdAtTs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdAtTs\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, so they satisfy the constructor's
            // non-null parameters.
            return NotificationDetailFragmentArgs(__notificationKey, __createdAtTs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotificationDetailFragmentArgs {
            // Mirrors fromBundle's checks, using contains and the indexed get in place of
            // containsKey and getString.
            val __notificationKey : String?
            if (savedStateHandle.contains("notificationKey")) {
                __notificationKey = savedStateHandle["notificationKey"]
                if (__notificationKey == null) {
                    throw IllegalArgumentException("Argument \"notificationKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationKey\" is missing and does not have an android:defaultValue")
            }
            val __createdAtTs : String?
            if (savedStateHandle.contains("createdAtTs")) {
                __createdAtTs = savedStateHandle["createdAtTs"]
                if (__createdAtTs == null) {
                    throw IllegalArgumentException("Argument \"createdAtTs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createdAtTs\" is missing and does not have an android:defaultValue")
            }
            return NotificationDetailFragmentArgs(__notificationKey, __createdAtTs)
        }
    }
}
