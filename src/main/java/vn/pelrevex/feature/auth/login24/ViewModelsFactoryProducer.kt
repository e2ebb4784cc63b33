/*
 * Chooses the view model factory. It uses the lazily resolved owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package vn.pelrevex.feature.auth.login24

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelsFactoryProducer(private val viewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<Factory> {
    override fun invoke(): Factory {
        val owner: ViewModelStoreOwner = ownerDelegate.value
        val factory: Factory? = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // The fragment fallback applies whenever the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return if (factory != null) factory else viewModels.defaultViewModelProviderFactory
    }
}
