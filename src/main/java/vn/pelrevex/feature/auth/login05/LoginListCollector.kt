package vn.pelrevex.feature.auth.login05

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

class LoginListCollector(
    private val fragment: LoginFiveFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the List type is checked here; a non-Login element fails when read.
        fragment.handleLoginListResult(value as List<Login>)
    }
}
