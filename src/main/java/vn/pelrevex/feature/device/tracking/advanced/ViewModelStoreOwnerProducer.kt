/*
 * Casts the producer's result to ViewModelStoreOwner, so a null or differently typed result makes
 * the cast throw.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
