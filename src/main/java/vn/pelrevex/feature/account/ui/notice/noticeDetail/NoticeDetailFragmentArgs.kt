/*
 * Carries one required string, noticeKey, to a navigation destination. It converts that value to
 * and from a Bundle or a SavedStateHandle. Every conversion uses the same literal key,
 * "noticeKey", so a change to that name must be made in all four methods. Reading the value back
 * throws IllegalArgumentException if the key is absent or holds null.
 */
package vn.pelrevex.feature.account.ui.notice.noticeDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NoticeDetailFragmentArgs(
  val noticeKey: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("noticeKey", this.noticeKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("noticeKey", this.noticeKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoticeDetailFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(NoticeDetailFragmentArgs::class.java.classLoader)
      val __noticeKey : String?
      if (bundle.containsKey("noticeKey")) {
        __noticeKey = bundle.getString("noticeKey")
        if (__noticeKey == null) {
          throw IllegalArgumentException("Argument \"noticeKey\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noticeKey\" is missing and does not have an android:defaultValue")
      }
      return NoticeDetailFragmentArgs(__noticeKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NoticeDetailFragmentArgs {
      // This follows the same rules as fromBundle. For example, a handle without the key fails
      // instead of producing an empty notice key.
      val __noticeKey : String?
      if (savedStateHandle.contains("noticeKey")) {
        __noticeKey = savedStateHandle["noticeKey"]
        if (__noticeKey == null) {
          throw IllegalArgumentException("Argument \"noticeKey\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"noticeKey\" is missing and does not have an android:defaultValue")
      }
      return NoticeDetailFragmentArgs(__noticeKey)
    }
  }
}
