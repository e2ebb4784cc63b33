/*
 * Calls the given owner producer afresh on every invoke and caches nothing between calls.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
