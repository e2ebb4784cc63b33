/*
 * Supplies view-model creation extras when invoked, choosing among three sources in a fixed order.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> by {
        /**
         * Order: the explicit producer's non-null result, else the owner's default extras, else
         * CreationExtras.Empty; reading the owner forces the lazy.
         */
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
