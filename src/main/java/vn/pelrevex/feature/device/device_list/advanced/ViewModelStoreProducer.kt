/*
 * Returns the ViewModelStore of the lazily resolved owner, which is computed on the first invoke
 * and reused after that.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore producer for the fragment's ViewModel
 */
internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
