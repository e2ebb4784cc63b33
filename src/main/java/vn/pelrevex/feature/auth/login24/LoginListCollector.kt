package vn.pelrevex.feature.auth.login24

/**
 * Collector for login list: forwards each list to handleLoginListResult.
 */
class LoginListCollector(private val fragment: LoginZ24Fragment) : kotlinx.coroutines.flow.FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The cast checks only List; a wrong element type throws ClassCastException when read.
        fragment.handleLoginListResult(value as List<vn.pelrevex.domain.models.utils.Login>)
    }
}
