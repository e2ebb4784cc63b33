/*
 * Supplies CreationExtras for view model creation from an explicit producer, the owner's defaults,
 * or an empty set.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras?)?, private val ownerLazy: Lazy<ViewModelStoreOwner?>) : Function0<CreationExtras> {
    override fun invoke() : CreationExtras {
        // The owner lazy is read only if the producer is null or yields null.
        return extrasProducer?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
