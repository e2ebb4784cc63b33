/*
 * Returns the view model store of the owner, resolving the lazy owner on the first call.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
