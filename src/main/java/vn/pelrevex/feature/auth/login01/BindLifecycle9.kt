/*
 * While the owner is at least STARTED, each non-null UserProfile from the flow is applied to
 * permissions, app state and the shared view model, then passed with the nav controller to
 * fragment.handleProfileInfo.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile

private suspend fun bindLifecycle9(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    fragment: LoginOneFragment,
) {
    owner.repeatOnLifecycle(
        state = Lifecycle.State.STARTED,
    ) {
        flow.collect {
            // Null emissions are skipped, and a non-null value of any other type makes this cast
            // throw ClassCastException.
            val profile = it as UserProfile? ?: return@collect
            fragment.activitySharedViewModel.lastLoginList.postValue(null)
            // Parse permission
            PermissionHelper.parsePermissionFromProfile(profile.permission ?: "")
            // postValue delivers later on the main thread, so observers of profileLiveData see the
            // profile after AppState already holds it.
            AppState.setProfile(profile)
            fragment.activitySharedViewModel.profileLiveData.postValue(profile)
            fragment.handleProfileInfo(profile, fragment.navController(), fragment)
        }
    }
}
