package vn.pelrevex.common.base

import vn.pelrevex.common.app.AppState
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserProfileResponse
import kotlinx.coroutines.flow.FlowCollector

class AutoProfileCollector(
    private val callback: ((UserProfile?) -> Unit)?,
    private val model: CommonViewModel,
):  FlowCollector<UserProfileResponse?> {
    override suspend fun emit(value: UserProfileResponse?) {
        value?.result?.let {
            AppState.setProfile(it)
        }

        // The callback gets null when the response is missing, the flow gets nothing, and AppState
        // keeps its previous profile.
        callback?.invoke(value?.result)
        model._userProfile.emit(value?.result ?: return)
    }

}
