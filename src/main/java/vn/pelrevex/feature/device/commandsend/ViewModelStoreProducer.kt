/*
 * Returns the ViewModelStore of the lazily supplied owner, and resolving the lazy value on the
 * first call creates that owner.
 */
package vn.pelrevex.feature.device.commandsend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        val viewModelStoreField = ownerDelegate.value
        return viewModelStoreField.viewModelStore
    }
}
