/*
 * Builds the navigation action from the notice list to the detail screen, with the notice key as
 * its only argument.
 */
package vn.pelrevex.feature.account.ui.notice.noticeList

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

class NoticeListFragmentDirections private constructor() {
  private data class ActionToDetailScreen(
    val noticeKey: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toDetailScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle holding the key under this exact name.
        result.putString("noticeKey", this.noticeKey)
        return result
      }
  }

  companion object {
    fun actionToDetailScreen(noticeKey: String): NavDirections = ActionToDetailScreen(noticeKey)
  }
}
