/*
 * Chooses the CreationExtras used to create a view model: extras from a caller-supplied producer
 * take priority, and otherwise the owner's defaults are used.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoginTwoFragmentSpecialProvideViewModelsDefault4(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // When no producer is given, this is null, and the owner decides; the lazy owner is
        // therefore only resolved in that case.
        val extraProducer = extrasProducer?.invoke()
        if (extraProducer != null) return extraProducer
        val owner = ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, get CreationExtras.Empty.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
