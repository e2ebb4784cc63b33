/*
 * Looks up the ViewModelStore of a lazily created owner at each invoke, initializing the owner on
 * first use.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Implements lazy initializing of [ViewModelStoreOwner.viewModelStore]. */
public class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  public override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
