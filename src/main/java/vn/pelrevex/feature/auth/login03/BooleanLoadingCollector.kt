package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that applies loading visibility changes.
 */
internal class BooleanLoadingCollector<T>(
    private val fragment: LoginThreeFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-Boolean value throws ClassCastException, ending the collection.
        fragment.showLoading(value as Boolean)
    }
}
