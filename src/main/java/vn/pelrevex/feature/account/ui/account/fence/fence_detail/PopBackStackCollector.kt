package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import kotlinx.coroutines.flow.FlowCollector

class PopBackStackCollector<T>(private val fragment: FenceDetailFragment) : FlowCollector<T> {
    /**
     * Non-Boolean or null values throw; true is dropped when navController() is null.
     */
    override suspend fun emit(value: T) {
        // Leave the screen once the flow signals completion
        if (value as Boolean) {
            (fragment.navController() ?: return).popBackStack()
        }
    }
}
