/*
 * Adapts a fragment into a flow collector that hands each emitted list to handleLoginListResult.
 */
package vn.pelrevex.feature.auth.login01

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

class LoginListCollector(
    private val fragment: LoginOneFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The element type is not checked by this cast.
        fragment.handleLoginListResult(value as List<Login>)
    }
}
