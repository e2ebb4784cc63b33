/*
 * Wraps an owner producer, calling it again on every invoke without caching.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> by { ownerProducer() }
