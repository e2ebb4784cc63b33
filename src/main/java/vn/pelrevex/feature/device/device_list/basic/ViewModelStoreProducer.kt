/*
 * Returns the view-model store of the lazily resolved owner, resolving it on first invoke.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> by { ownerDelegate.value.viewModelStore }
