/*
 * Wraps another owner-producing function and calls it again on each invoke without caching the
 * owner.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer for the fragment's ViewModel
 */
internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
