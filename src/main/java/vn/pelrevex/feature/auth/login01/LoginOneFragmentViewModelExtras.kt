/*
 * Resolves the CreationExtras for creating a view model in three steps: the producer's result if
 * it gives one, else the owner's default extras, else CreationExtras.Empty. The owner is resolved
 * lazily, and only when the producer is absent or returns null.
 */
package vn.pelrevex.feature.auth.login01

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class LoginOneFragmentViewModelExtras(
  extrasProducer: (() -> CreationExtras)?,
  ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  private val extrasProducer: (() -> CreationExtras)?

  private val ownerDelegate: Lazy<ViewModelStoreOwner>

  init {
    this.extrasProducer = extrasProducer
    this.ownerDelegate = ownerDelegate
  }

  override fun invoke(): CreationExtras {
    var resolveMutableResult: CreationExtras?
    if (extrasProducer != null) {
      resolveMutableResult = extrasProducer.invoke()
      if (resolveMutableResult != null) return resolveMutableResult
    }
    // Fall back to the owner's default extras, then to empty extras
    val owner: ViewModelStoreOwner = ownerDelegate.value
    // An owner that doesn't implement HasDefaultViewModelProviderFactory falls through to the
    // empty extras.
    val hasDefaultVmFactory: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory
    resolveMutableResult =
      hasDefaultVmFactory?.defaultViewModelCreationExtras
    if (resolveMutableResult == null)
      resolveMutableResult = CreationExtras.Empty
    return resolveMutableResult
  }
}
