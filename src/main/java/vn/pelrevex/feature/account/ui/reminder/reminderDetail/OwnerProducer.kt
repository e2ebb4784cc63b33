/*
 * Wraps an owner-producing function and calls it again on every invocation, without caching the
 * result.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
