/*
 * Contract for attaching a logger to a LifecycleOwner's lifecycle.
 */
package vn.pelrevex.common.base.delegate

import androidx.lifecycle.LifecycleOwner

interface StateLogger {
    fun registerLifecycleOwner(lifecycleOwner: LifecycleOwner)
}
