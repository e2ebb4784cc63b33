/*
 * Returns the ViewModel store of the lazily resolved owner, resolving that owner if not yet
 * resolved.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
