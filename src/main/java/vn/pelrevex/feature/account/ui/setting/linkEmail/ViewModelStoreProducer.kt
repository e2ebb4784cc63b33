/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first call.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
