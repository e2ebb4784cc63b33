package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector for fence list. Updates the fence list on the fragment and toggles fence visibility based on current state.
 */
internal class FenceCollector<T>(
    private val fragment: MapSmartFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<vn.pelrevex.domain.models.fence.Fence>
        // Stored first, because the toggle call receives only the flag.
        fragment.fenceList = list
        // A null or non-Boolean showFence value throws here, which ends collection.
        val isShow = fragment.viewModel.showFence.value as Boolean
        fragment.toggleFences(isShow)
    }
}
