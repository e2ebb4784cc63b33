/*
 * Supplies the CreationExtras used when a view model is created, preferring those from an optional
 * producer.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * A non-null result from extrasProducer wins. If there is none, the owner's default extras are
     * used when the owner implements HasDefaultViewModelProviderFactory, else
     * CreationExtras.Empty. The lazy owner is resolved only on this fallback path.
     */
    override operator fun invoke(): CreationExtras {
        var extras: CreationExtras? = null
        if (extrasProducer != null) {
            extras = extrasProducer.invoke()
            if (extras != null) return extras
        }

        // Fall back to the owner's default extras, or empty extras if it provides none
        val owner = ownerDelegate.value
        val factory = (owner as? HasDefaultViewModelProviderFactory)
        extras = factory?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
