/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory if it offers one,
 * otherwise the fragment's own default factory.
 */
package vn.pelrevex.feature.auth.login04

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LoginFourFragmentViewModelFactory(
  private val fragment: Fragment,
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory = let {
    val owner = owner.value
    // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, which
    // falls back to the fragment.
    val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)
    ownerFactory?.defaultViewModelProviderFactory
  } ?: fragment.defaultViewModelProviderFactory
}
