/*
 * Takes each list from a flow and hands it, cast to a list of Login, to the fragment's handler.
 */
package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

class LoginListEmitter(
    private val fragment: LoginThreeFragment
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        fragment.handleLoginListResult(value as List<Login>)
    }
}
