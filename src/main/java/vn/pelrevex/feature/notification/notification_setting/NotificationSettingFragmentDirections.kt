/*
 * Gives the navigation actions from the notification setting screen; each function wraps an action
 * id in ActionOnlyNavDirections, so no arguments are passed.
 */
package vn.pelrevex.feature.notification.notification_setting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.pelrevex.feature.notification.R

class NotificationSettingFragmentDirections private constructor() {
  companion object {
    public fun actionToSettingOptionsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSettingOptionsScreen)

    public fun actionToScheduleWeekdayScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToScheduleWeekdayScreen)
  }
}
