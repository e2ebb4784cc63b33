package vn.pelrevex.feature.auth.login01

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each list unchanged to the fragment, empty lists included.
 */
class LoginListCollector(
    private val fragment: LoginOneFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        fragment.handleLoginListResult(value)
    }
}
