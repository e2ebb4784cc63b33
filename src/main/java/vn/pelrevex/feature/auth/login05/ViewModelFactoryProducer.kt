/*
 * Picks the view-model factory: the owner's default factory if the owner provides one, otherwise
 * the fragment's default factory. Invoking it resolves the lazy owner.
 */
package vn.pelrevex.feature.auth.login05

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
  private val viewModelsFragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelProviderFactory ?: viewModelsFragment.defaultViewModelProviderFactory
}
