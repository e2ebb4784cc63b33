/*
 * Supplies the navigation actions reachable from the business menu. Each companion function wraps
 * one action ID in an ActionOnlyNavDirections, which carries no arguments.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import vn.pelrevex.feature.account.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class BusinessMenuFragmentDirections private constructor() {
  companion object {
    public fun actionShowUserMove(): NavDirections =
        ActionOnlyNavDirections(R.id.actionShowUserMove)

    public fun actionShowUserAdd(): NavDirections = ActionOnlyNavDirections(R.id.actionShowUserAdd)

    public fun actionShowDeviceMove(): NavDirections =
        ActionOnlyNavDirections(R.id.actionShowDeviceMove)

    public fun actionShowUserResetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.actionShowUserResetPassword)
  }
}
