/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is resolved on the first call
 * only.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke() : ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
