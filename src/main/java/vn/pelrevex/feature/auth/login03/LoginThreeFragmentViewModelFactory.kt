/*
 * Picks the factory that creates the view model, resolving the lazy owner only when the returned
 * lambda runs.
 */
package vn.pelrevex.feature.auth.login03

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner's default factory is used if it provides one; otherwise the fragment's own default
 * factory is the fallback.
 */
internal fun Lazy<ViewModelStoreOwner>.factoryDelegate(fragment: Fragment): () -> ViewModelProvider.Factory =
    {
        ((value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory)
    }
