/*
 * Picks the ViewModel factory for a lazily resolved owner and falls back to the fragment's own
 * default factory.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> Factory {
  public override fun invoke(): Factory {
    val ownerValue: ViewModelStoreOwner = owner.value
    val factoryPromise: Factory? =
        when (ownerValue) {
          is HasDefaultViewModelProviderFactory -> ownerValue.defaultViewModelProviderFactory
          else -> null
        }
    // The fragment's factory is used when the owner lacks HasDefaultViewModelProviderFactory.
    // Reading owner.value above initializes the lazy owner if that has not happened yet.
    return factoryPromise ?: fragment.defaultViewModelProviderFactory
  }
}
