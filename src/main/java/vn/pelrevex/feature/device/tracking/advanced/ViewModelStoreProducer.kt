/*
 * Returns the lazy owner's ViewModelStore and initializes that owner on the first call.
 */
package vn.pelrevex.feature.device.tracking.advanced

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
