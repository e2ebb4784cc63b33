/*
 * Resolves the lazy owner and returns its ViewModelStore; the Lazy computes the owner only once.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LoginFourFragmentViewModelStore(
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore = owner.value.viewModelStore
}
