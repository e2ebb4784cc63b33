package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function that returns the [ViewModelStore] of the given [owner].
 */
private class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    /**
     * The first call resolves the lazy owner, so it need not exist at construction.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
