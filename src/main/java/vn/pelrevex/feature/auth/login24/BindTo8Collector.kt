package vn.pelrevex.feature.auth.login24

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

class BindTo8Collector(private val fragment: LoginZ24Fragment) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The eighth flow is the saved login list.
        fragment.handleLoginListResult(value as List<Login>)
    }
}
