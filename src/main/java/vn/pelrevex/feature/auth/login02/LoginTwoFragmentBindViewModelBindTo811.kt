/*
 * Forwards each emitted value, cast without a check to a list of saved logins, to
 * LoginTwoFragment.handleLoginListResult; a value that is not a list throws ClassCastException.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

class LoginTwoFragmentBindViewModelBindTo811(
        private val fragment: LoginTwoFragment
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The eighth flow is the saved login list.
        fragment.handleLoginListResult(value as List<Login>)
    }
}
