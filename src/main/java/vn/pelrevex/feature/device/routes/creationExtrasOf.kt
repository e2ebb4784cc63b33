/*
 * Chooses the creation extras for building a ViewModel, preferring the caller's producer.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal fun creationExtrasOf(
    extrasProducer: (() -> CreationExtras?)?,
    owner: Lazy<ViewModelStoreOwner>,
): CreationExtras {
    // A non-null producer result wins outright; a null producer or null result falls through.
    extrasProducer?.invoke()?.let { return it }
    // The owner is resolved only here, and one without a default factory yields empty extras.
    return (owner.value as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
