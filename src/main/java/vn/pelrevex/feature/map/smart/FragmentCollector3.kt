package vn.pelrevex.feature.map.smart

import kotlinx.coroutines.flow.FlowCollector

/**
 * The third view-model binding of the screen: each message id is shown as a snackbar.
 */
internal class FragmentCollector3<T>(
    private val fragment: MapSmartFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.displaySnackbarMessage(value as Int)
    }
}
