/*
 * Collects user profiles while the owner is at least STARTED. For each non-null profile, it clears
 * the shared last-login list, parses permissions, and stores the profile in AppState and the
 * shared profile LiveData. It then hands the profile to the fragment. Null emissions are ignored.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.permission.PermissionHelper
import vn.pelrevex.domain.models.user.UserProfile

@PublishedApi
internal suspend fun LifecycleOwner.`loginFourFragmentBindTo9`(flow: Flow<UserProfile?>, fragment: LoginFourFragment) {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        flow.collect(
            object : FlowCollector<UserProfile?> {
            public override suspend fun emit(`value`: UserProfile?) {
                when {
                    `value` != null -> {
                        val it = `value`
                        fragment.activitySharedViewModel.lastLoginList.postValue(null)
                        // A missing permission is parsed as an empty string rather than null.
                        val permission = (it.permission ?: "")
                        PermissionHelper.parsePermissionFromProfile(permission)
                        AppState.setProfile(it)
                        // postValue delivers on the main thread later, so observers may see the
                        // profile after handleProfileInfo has run.
                        fragment.activitySharedViewModel.profileLiveData.postValue(it)
                        fragment.handleProfileInfo(it, fragment.navController(), fragment)
                    }
                }
            }
            }
        )
    }
}
