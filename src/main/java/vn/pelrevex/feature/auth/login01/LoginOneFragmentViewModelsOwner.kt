/*
 * Calls the given producer on every invocation and returns whatever ViewModelStoreOwner it yields,
 * without caching it.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.ViewModelStoreOwner

private class LoginOneFragmentViewModelsOwner(ownerProducer: () -> ViewModelStoreOwner) :
  () -> ViewModelStoreOwner {

  private val ownerProducer: () -> ViewModelStoreOwner

  init {
    this.ownerProducer = ownerProducer
  }

  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke()
  }
}
