/*
 * Carries the one required ticketKey string between navigation destinations by turning it into,
 * and back from, a Bundle or a SavedStateHandle under the key "ticketKey". The to-methods write
 * the value. The companion's from-methods read it back and throw IllegalArgumentException when the
 * key is absent or maps to null, so every instance they return holds a non-null key.
 */
package vn.pelrevex.feature.account.ui.ticket.ticketDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TicketDetailFragmentArgs(
  val ticketKey: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ticketKey", this.ticketKey)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ticketKey", this.ticketKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketDetailFragmentArgs {
      // The class loader is set before reading so that values unparcelled from this bundle resolve
      // against this class's loader.
      bundle.setClassLoader(TicketDetailFragmentArgs::class.java.classLoader)
      val __ticketKey : String?
      if (bundle.containsKey("ticketKey")) {
        __ticketKey = bundle.getString("ticketKey")
        // A key can be present yet hold null, as after putString("ticketKey", null). That case is
        // rejected here rather than yielding an instance with a null key.
        if (__ticketKey == null) {
          throw IllegalArgumentException("Argument \"ticketKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketKey\" is missing and does not have an android:defaultValue")
      }
      return TicketDetailFragmentArgs(__ticketKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TicketDetailFragmentArgs {
      val __ticketKey : String?
      if (savedStateHandle.contains("ticketKey")) {
        __ticketKey = savedStateHandle["ticketKey"]
        if (__ticketKey == null) {
          throw IllegalArgumentException("Argument \"ticketKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ticketKey\" is missing and does not have an android:defaultValue")
      }
      return TicketDetailFragmentArgs(__ticketKey)
    }
  }
}
