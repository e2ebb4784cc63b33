/*
 * Wraps an owner-producer lambda and calls it again on every invocation, without caching the
 * ViewModelStoreOwner it returns.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.ViewModelStoreOwner

class LoginTwoFragmentSpecialProvideViewModelsDefault2(
        private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
