/*
 * Forces the lazy owner and returns its store, which keeps the ViewModels it scopes.
 */
package vn.pelrevex.feature.device.routes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal fun viewModelStoreOf(owner: Lazy<ViewModelStoreOwner>): ViewModelStore =
    owner.value.viewModelStore
