/*
 * Returns the ViewModelStore of the owner held by a Lazy; the first invoke forces the Lazy, and
 * later calls read the owner it holds.
 */
package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * ViewModelStoreProvider lấy ViewModelStore từ owner delegate
 */
class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
