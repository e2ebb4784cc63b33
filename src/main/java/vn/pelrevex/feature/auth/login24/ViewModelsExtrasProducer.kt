/*
 * Produces creation extras for view model creation. Extras from the given producer win. Otherwise
 * it uses the lazily resolved owner's default extras, or CreationExtras.Empty when the owner
 * offers no defaults.
 */
package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProducer(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no explicit extras were produced
        return this.extrasProducer?.invoke() ?: run {
            val owner: ViewModelStoreOwner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
