package vn.pelrevex.feature.auth.login24

/**
 * Collector for valid input: forwards each value to displayUiValidInput.
 */
class ValidInputCollector(private val fragment: LoginZ24Fragment) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emitted value, true or false, is passed on unchanged.
        fragment.displayUiValidInput(value)
    }
}
