/*
 * Chooses the CreationExtras used for ViewModel creation, and works them out only when invoked.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Implements lazy initializing of [CreationExtras]. */
public class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  public override fun invoke(): CreationExtras {
    val extrasProducer: (() -> CreationExtras)? = extrasProducer
    // The explicit producer wins. Only if it is null is the lazy owner forced; its default extras
    // are used if it has any, otherwise CreationExtras.Empty.
    return extrasProducer?.invoke()
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
  }
}
