/*
 * Handles each profile from the flow by clearing the shared last-login list, parsing its
 * permissions, storing it in AppState and the shared view model, then passing it to the fragment.
 */
package vn.pelrevex.feature.auth.login05

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile

public class ProfileFlowCollector<T>(
    private val fragment: LoginFiveFragment,
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // A null value is ignored, while a value that is not a UserProfile throws
        // ClassCastException here.
        val profile = value as UserProfile?
        if (profile != null) {
            fragment.activitySharedViewModel.lastLoginList.postValue(null)
            PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
            AppState.setProfile(profile)
            fragment.activitySharedViewModel.profileLiveData.postValue(profile)
            fragment.handleProfileInfo(profile, fragment.navController(), fragment)
        }
    }
}
