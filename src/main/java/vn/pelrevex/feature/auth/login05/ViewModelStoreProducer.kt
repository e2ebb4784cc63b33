/*
 * Returns the view-model store of the lazily resolved owner, resolving it on first call.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = this.ownerDelegate.value.viewModelStore
}
