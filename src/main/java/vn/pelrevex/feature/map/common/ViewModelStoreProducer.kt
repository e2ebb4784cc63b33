/*
 * Supplies the view model store of the lazily resolved owner, resolving the owner on first
 * invocation.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

fun ViewModelStoreProducer(ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { ownerDelegate.value.viewModelStore }
