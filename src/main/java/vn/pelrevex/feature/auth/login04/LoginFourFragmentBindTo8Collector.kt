/*
 * Passes each emitted value, cast to a list of Login, to handleLoginListResult on the fragment.
 */
package vn.pelrevex.feature.auth.login04

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.utils.Login

internal class LoginFourFragmentBindTo8Collector<T>(private val fragment: LoginFourFragment) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime; a wrong element type fails later, where an
        // element is used as Login.
        val resultList = value as List<Login>
        fragment.handleLoginListResult(resultList)
    }
}
