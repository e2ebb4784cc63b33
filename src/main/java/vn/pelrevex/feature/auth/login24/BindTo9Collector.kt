/*
 * Reacts to each profile reaching the login fragment by posting null to the shared last-login
 * list, parsing the profile's permissions, storing the profile in AppState and the shared profile
 * LiveData, then passing it to the fragment.
 */
package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile

class BindTo9Collector(private val fragment: LoginZ24Fragment) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // Null emissions are ignored, so nothing is posted, parsed or stored for them.
        value?.let { profile ->
            fragment.activitySharedViewModel.lastLoginList.postValue(null)
            // A null permission value is replaced by an empty string before parsing.
            PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
            AppState.setProfile(profile)
            fragment.activitySharedViewModel.profileLiveData.postValue(profile)
            // Called last, after AppState holds the profile. Both postValue calls above deliver
            // later on the main thread, so observers may not see their values yet.
            fragment.handleProfileInfo(profile, fragment.navController(), fragment)
        }
    }
}
