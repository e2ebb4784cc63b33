/*
 * Builds the navigation actions that leave the notification list. The detail action carries
 * notificationKey and createdAtTs as String arguments, and the setting action carries none; the
 * private constructor means callers only use the companion factories.
 */
package vn.pelrevex.feature.notification.notification_list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.pelrevex.feature.notification.R

class NotificationListFragmentDirections private constructor() {
  companion object {
    fun actionToDetailScreen(notificationKey: String, createdAtTs: String): NavDirections =
        ActionToDetailScreen(notificationKey, createdAtTs)

    fun actionToSettingScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_toSettingScreen)
  }

  private data class ActionToDetailScreen(
    val notificationKey: String,
    val createdAtTs: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_toDetailScreen

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle from the two stored fields.
        val result = Bundle()
        result.putString("notificationKey", this.notificationKey)
        result.putString("createdAtTs", this.createdAtTs)
        return result
      }
  }
}
