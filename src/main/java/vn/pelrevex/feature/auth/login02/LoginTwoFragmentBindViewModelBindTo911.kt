/*
 * Applies each non-null profile from the flow: the shared last-login list is cleared, permissions
 * are parsed, and AppState and the shared profile LiveData are updated before the fragment handles
 * the profile.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile

class LoginTwoFragmentBindViewModelBindTo911(
        private val fragment: LoginTwoFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value changes nothing.
        if (value != null) {
          // Any non-null value that is not a UserProfile throws ClassCastException here, which
          // ends the surrounding collection.
          val profile = value as UserProfile
          fragment.activitySharedViewModel.lastLoginList.postValue(null)
          // A null permission string is parsed as empty.
          PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
          AppState.setProfile(profile)
          fragment.activitySharedViewModel.profileLiveData.postValue(profile)
          // Runs after AppState holds the profile; the postValue calls above reach observers
          // later, on the main thread.
          fragment.handleProfileInfo(profile, fragment.navController(), fragment)
        }
    }
}
