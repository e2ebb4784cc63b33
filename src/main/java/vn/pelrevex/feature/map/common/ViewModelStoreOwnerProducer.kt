/*
 * Wraps the owner producer in a new lambda that calls it on every invocation.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.ViewModelStoreOwner

fun ViewModelStoreOwnerProducer(ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner =
    { ownerProducer() }
