package vn.pelrevex.feature.map.smart

import androidx.lifecycle.ViewModelStoreOwner

/**
 * A factory for providing the view model store owner.
 *
 * @property ownerProducer A function that returns the view model store owner.
 * @return The view model store owner.
 */
internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer on every invoke, so the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
