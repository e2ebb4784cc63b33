/*
 * Wraps an untyped producer so that its result is cast to ViewModelStoreOwner, throwing when the
 * cast fails.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.ViewModelStoreOwner

internal val (() -> Any?).ownerDelegate: () -> ViewModelStoreOwner get() = { this() as ViewModelStoreOwner }
