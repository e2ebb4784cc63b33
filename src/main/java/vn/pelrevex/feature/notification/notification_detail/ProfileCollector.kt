/*
 * Copies non-null profiles from the flow into the activity's shared view model.
 */
package vn.pelrevex.feature.notification.notification_detail

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.user.UserProfile

class ProfileCollector(private val fragment: NotificationDetailFragment) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // Null emissions are dropped, so the LiveData keeps its last profile.
        if (value != null) {
            // postValue hands the value to the main thread, so it may be delivered after emit
            // returns.
            fragment.activitySharedViewModel.profileLiveData.postValue(value)
        }
    }
}
