package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [kotlinx.coroutines.flow.FlowCollector] of the [Number] type which shows each emitted value,
 * converted with [Number.toInt], as a snackbar message of the given fragment.
 *
 * @param fragment The fragment that displays the snackbar messages.
 */
class SnackbarMessageCollector constructor(
    private val fragment: LandmarkDetailFragment
) : FlowCollector<Number> {
    /**
     * toInt narrows other Number types: a Double 2.9 becomes 2, and out-of-range Long values wrap.
     */
    override suspend fun emit(value: Number) {
        fragment.displaySnackbarMessage(value.toInt())
    }
}
