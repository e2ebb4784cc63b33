/*
 * Builds a CreationExtras supplier that uses the explicit producer first, then the owner's default
 * extras, and otherwise returns empty extras.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun CreationExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    ownerDelegate: Lazy<ViewModelStoreOwner>,
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: run {
            // Reading the Lazy inside the lambda defers resolving the owner until the extras are
            // first requested.
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
