/*
 * Produces CreationExtras for a lazily created view model. Because of the elvis chain, the owner
 * delegate is read only when no explicit producer exists or it returns null.
 */
package vn.pelrevex.feature.auth.login05

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasProducer(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
      // Explicit extras first, then the owner's defaults, then empty extras
      val creationExtras = extrasProducer?.invoke()
          ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
      return creationExtras
  }

}
