/*
 * Yields the owner's view model store, resolving the lazy owner only when the lambda is called.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.ViewModelStoreOwner

internal val Lazy<ViewModelStoreOwner>.storeDelegate get() = { value.viewModelStore }
