/*
 * Builds NavDirections for the three actions that leave the settings menu, each carrying only an
 * action id and no arguments; the private constructor means callers use the companion functions
 * directly.
 */
package vn.pelrevex.feature.account.ui.setting.settingMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

class SettingMenuFragmentDirections private constructor() {

    companion object {

        fun showChangePasswordScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.showChangePasswordScreen)

        fun showChangeUsernameScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.showChangeUsernameScreen)

        fun showLinkEmailScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.showLinkEmailScreen)
    }
}
