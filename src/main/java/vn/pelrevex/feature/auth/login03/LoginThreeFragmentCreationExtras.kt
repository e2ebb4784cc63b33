/*
 * Builds the lazily evaluated CreationExtras producer used when obtaining a view model.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The caller's producer wins if it returns non-null; otherwise the owner's default extras are used
 * when it offers them, else CreationExtras.Empty.
 */
internal fun Lazy<ViewModelStoreOwner>.extrasDelegate(extrasProducer: (() -> CreationExtras?)?): () -> CreationExtras =
    {
        extrasProducer?.invoke()
            ?: (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
