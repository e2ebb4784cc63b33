package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that shows snackbar messages for a duration.
 */
internal class SnackbarMessageCollector<T>(
    private val fragment: LoginThreeFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any Number is accepted and truncated by toInt; 2000 is the fixed duration.
        fragment.displaySnackbarMessage((value as Number).toInt(), 2000)
    }
}
