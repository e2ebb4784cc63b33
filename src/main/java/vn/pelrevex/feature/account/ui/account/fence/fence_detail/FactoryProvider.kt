/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the given fragment's default factory.
 */
package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

internal class FactoryProvider(
    private val viewModelsFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call and reuses it on later
        // calls.
        val ownerValue = ownerDelegate.value
        return if (ownerValue is HasDefaultViewModelProviderFactory)
            ownerValue.defaultViewModelProviderFactory
        else
            viewModelsFragment.defaultViewModelProviderFactory
    }
}
