/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner; any other result makes
 * the cast throw.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.ViewModelStoreOwner

class LoginFourFragmentOwnerProducer(
  private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner = ownerProducer() as
      ViewModelStoreOwner
}
