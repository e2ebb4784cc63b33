/*
 * Calls the given producer on every invocation, so each call can return a different owner.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
