/*
 * Applies profiles emitted by a flow to the login screen's shared state. Each non-null value is
 * cast to UserProfile, its permissions are parsed, and it is stored in AppState and the shared
 * view model. It is then handed to the fragment's profile handler along with the fragment's nav
 * controller.
 */
package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile

// Stores a received profile in the app state and shared view model, then continues with it.
class LoginThreeFragmentProfileCollector<T>(private val fragment: LoginThreeFragment) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value is skipped; a non-null value that is not a UserProfile throws
        // ClassCastException here.
        val profile = value as UserProfile?
        profile?.let {
            fragment.activitySharedViewModel.lastLoginList.postValue(null)
            // A missing permission string is parsed as an empty string.
            PermissionHelper.parsePermissionFromProfile(it.permission ?: "")
            AppState.setProfile(it)
            fragment.activitySharedViewModel.profileLiveData.postValue(it)
            fragment.handleProfileInfo(it, fragment.navController(), fragment)
        }
    }
}
