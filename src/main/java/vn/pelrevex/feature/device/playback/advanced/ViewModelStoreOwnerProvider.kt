/*
 * Adapts a ViewModelStoreOwner producer to a function type, calling the producer again on every
 * invoke with no caching.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwnerProvider lấy ViewModelStoreOwner từ ownerProducer
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
