/*
 * Wraps an owner producer, calling it on each invoke without caching the owner.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
