/*
 * Returns the view model store of the lazily resolved owner.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class LoginOneFragmentViewModelStore(ownerDelegate: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {

  private val ownerDelegate: Lazy<ViewModelStoreOwner>

  init {
    this.ownerDelegate = ownerDelegate
  }

  override fun invoke(): ViewModelStore {
    // The first call resolves the owner, and later calls reuse that same instance.
    return ownerDelegate.value.viewModelStore
  }
}
