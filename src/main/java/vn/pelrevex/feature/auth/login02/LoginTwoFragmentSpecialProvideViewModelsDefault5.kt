/*
 * Picks the ViewModelProvider.Factory for a view model: the resolved owner's own default factory
 * when it provides one, otherwise the default factory of viewModelsFragment.
 */
package vn.pelrevex.feature.auth.login02

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LoginTwoFragmentSpecialProvideViewModelsDefault5(
        private val viewModelsFragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        // Example: with the fragment itself as owner, the first branch applies, since Fragment
        // implements HasDefaultViewModelProviderFactory; a plain ViewModelStoreOwner falls back to
        // viewModelsFragment.
        val delegateFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            viewModelsFragment.defaultViewModelProviderFactory
        }
        return delegateFactory
    }
}
