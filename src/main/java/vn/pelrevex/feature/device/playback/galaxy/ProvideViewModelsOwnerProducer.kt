/*
 * Adapts an owner-producing lambda to Function0, calling the lambda anew on every invoke rather
 * than keeping the owner.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.ViewModelStoreOwner

private class ProvideViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
