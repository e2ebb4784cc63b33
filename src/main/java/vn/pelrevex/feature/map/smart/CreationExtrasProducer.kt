package vn.pelrevex.feature.map.smart

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A factory for providing the default view model creation extras.
 *
 * @property extrasProducer Optional function to provide default view model creation extras.
 * @property ownerDelegate A lazy view model store owner.
 * @return The default view model creation extras.
 */
internal class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * An explicit extrasProducer wins even when the owner has defaults. Otherwise the owner's
     * default extras are used, and Empty when it has none.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
}
