/*
 * Adapts an owner-producing lambda to a function type, calling it again on each invocation.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
