/*
 * Narrows an untyped owner producer to ViewModelStoreOwner; the cast throws ClassCastException for
 * anything else.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducerAdapter(
  private val ownerProducer: Function0<Any>,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke() as ViewModelStoreOwner
}
