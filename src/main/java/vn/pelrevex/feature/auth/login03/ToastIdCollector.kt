package vn.pelrevex.feature.auth.login03

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that displays toast messages by resource id.
 */
internal class ToastIdCollector<T>(
    private val fragment: LoginThreeFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any Number is truncated to Int; a non-numeric value throws ClassCastException.
        fragment.displayToast((value as Number).toInt())
    }
}
