/*
 * Forwards to the wrapped owner producer, calling it anew on each invoke without caching its
 * result.
 */
package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
