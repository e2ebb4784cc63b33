/*
 * Chooses the ViewModelProvider.Factory for a view model: the owner's default factory when the
 * owner supplies one, otherwise the fragment's own default factory. The owner comes from a Lazy,
 * so reading its value resolves it on first use and reuses it after that.
 */
package vn.pelrevex.feature.auth.login01

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class LoginOneFragmentViewModelFactory(fragment: Fragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

  private val fragment: Fragment

  private val ownerDelegate: Lazy<ViewModelStoreOwner>

  init {
    this.fragment = fragment
    this.ownerDelegate = ownerDelegate
  }

  override fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    val hasDefaultVmFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
    val factory: ViewModelProvider.Factory
    // Both a non-factory owner and a null factory from the owner end at
    // fragment.defaultViewModelProviderFactory. For example, an owner that isn't
    // HasDefaultViewModelProviderFactory takes the else branch.
    if (hasDefaultVmFactory != null) {
      val defaultViewModelProviderFactory: ViewModelProvider.Factory? = hasDefaultVmFactory.defaultViewModelProviderFactory
      if (defaultViewModelProviderFactory != null) factory =
        defaultViewModelProviderFactory
      else factory = fragment.defaultViewModelProviderFactory
    } else {
      factory = fragment.defaultViewModelProviderFactory
    }
    return factory
  }
}
