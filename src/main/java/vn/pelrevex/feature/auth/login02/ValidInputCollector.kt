/*
 * Sends every validation result, true or false, straight to the fragment's display method.
 */
package vn.pelrevex.feature.auth.login02

import kotlinx.coroutines.flow.FlowCollector

internal class ValidInputCollector(
    private val fragment: LoginTwoFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.displayUiValidInput(value)
    }
}
