/*
 * Shows each String from the flow through the given Toaster, collecting only while the owner is at
 * least STARTED.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

/**
 * Binds Toast flow lifecycle.
 */
internal suspend fun LifecycleOwner.bindToastFlow(flow: Flow<String>, toaster: Toaster) {
    // Suspends until the owner is destroyed, so the caller needs its own coroutine for this.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(StringToasterCollector<String>(toaster))
    }
}
