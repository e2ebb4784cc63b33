/*
 * Returns the ViewModelStore of the lazily resolved owner; reading ownerDelegate.value resolves
 * the owner on first use.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LoginTwoFragmentSpecialProvideViewModelsDefault3(
        private val
        ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke() =
        ownerDelegate.value.viewModelStore
}
