/*
 * Supplies CreationExtras for a ViewModel lookup. Explicit extras win, then the owner's default
 * extras, and otherwise CreationExtras.Empty.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoginFourFragmentCreationExtras(
  private val extrasProducer: Function0<CreationExtras>?,
  private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val me = this
    return  let {
      val f = me.extrasProducer
      val explicitFactory = f?.invoke()
      when {
        (explicitFactory != null) -> explicitFactory
        else -> {
          // The owner Lazy is forced only when the producer is absent or returns null.
          val owner = me.owner.value
          val ownerFactory = (owner as? HasDefaultViewModelProviderFactory)
          // An owner without a default factory yields null, which falls through to Empty.
          ownerFactory?.defaultViewModelCreationExtras
        }
      }
    } ?: CreationExtras.Empty
  }
}
