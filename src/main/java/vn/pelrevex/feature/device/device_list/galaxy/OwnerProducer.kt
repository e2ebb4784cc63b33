/*
 * Casts the wrapped producer's result to a nullable ViewModelStoreOwner; null passes through, and
 * any other non-owner type throws ClassCastException.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner?> {
    override fun invoke() : ViewModelStoreOwner? {
        return ownerProducer() as ViewModelStoreOwner?
    }
}
