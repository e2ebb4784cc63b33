/*
 * Returns the view model store of a lazily resolved owner. The owner is resolved on the first
 * invoke.
 */
package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
