/*
 * Wraps a function that supplies the ViewModelStoreOwner and calls it anew on each invocation.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
