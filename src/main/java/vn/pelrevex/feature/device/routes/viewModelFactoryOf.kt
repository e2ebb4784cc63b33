/*
 * Picks the ViewModel factory: the owner's default factory when it offers one, otherwise the
 * fragment's own default.
 */
package vn.pelrevex.feature.device.routes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading owner.value forces the lazy owner, so call this only once that owner can be produced.
 */
internal fun viewModelFactoryOf(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>,
): ViewModelProvider.Factory =
    (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
