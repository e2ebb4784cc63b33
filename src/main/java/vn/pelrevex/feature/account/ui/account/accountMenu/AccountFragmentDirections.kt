/*
 * Builds argument-free NavDirections for the account menu's navigation actions, each wrapping one
 * action id.
 */
package vn.pelrevex.feature.account.ui.account.accountMenu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.pelrevex.feature.account.R

/**
 * The private constructor means callers use only the companion's functions.
 */
class AccountFragmentDirections private constructor() {
  companion object {
    fun actionAccountScreenToProfileEdit(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountScreen_to_profile_edit)

    fun actionToLandmarkListScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToLandmarkListScreen)

    fun actionToFenceListScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToFenceListScreen)
  }
}
