/*
 * Builds the navigation action to the fence detail screen, and the private constructor leaves the
 * companion factory as the only way to create it.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_list

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

class FenceListFragmentDirections private constructor() {
  private data class ActionToFenceDetail(
    val fenceId: String,
    val fenceName: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionToFenceDetail

    /**
     * Builds a new Bundle on each read, putting the id and name under the keys fenceId and
     * fenceName.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fenceId", this.fenceId)
        result.putString("fenceName", this.fenceName)
        return result
      }
  }

  companion object {
    fun actionToFenceDetail(fenceId: String, fenceName: String): NavDirections =
        ActionToFenceDetail(fenceId, fenceName)
  }
}
