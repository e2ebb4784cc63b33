package vn.pelrevex.feature.auth.login01

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

/**
 * Collector for the eighth view-model flow, the saved login list: hands each list to the fragment.
 */
class BindFlowCollector8(
    private val fragment: LoginOneFragment,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        fragment.handleLoginListResult(value as List<Login>)
    }
}
