/*
 * Returns the ViewModel store owner made by calling the given producer right away.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.ViewModelStoreOwner

internal fun asViewModelStoreOwner(
    ownerProducer: () -> ViewModelStoreOwner,
): ViewModelStoreOwner = ownerProducer()
