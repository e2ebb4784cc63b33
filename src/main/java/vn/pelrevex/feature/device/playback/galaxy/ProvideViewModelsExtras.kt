/*
 * Supplies CreationExtras for a ViewModel lookup: a non-null result from extrasProducer wins, then
 * the owner's default extras if it offers a default factory, otherwise CreationExtras.Empty.
 */
package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ProvideViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
