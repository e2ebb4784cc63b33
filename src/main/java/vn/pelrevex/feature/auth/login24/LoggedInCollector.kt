package vn.pelrevex.feature.auth.login24

/**
 * Collector for logged-in state: posts it to the activity's shared view model.
 */
class LoggedInCollector(private val fragment: LoginZ24Fragment) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(isLoggedIn: Boolean) {
        // postValue may be called off the main thread; quick successive posts can merge.
        fragment.activitySharedViewModel.isLoggedIn.postValue(isLoggedIn)
    }
}
