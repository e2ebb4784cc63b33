/*
 * Passes each Boolean from the flow to LoginThreeFragment.showLoading, collecting only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Binds loading flow lifecycle.
 */
internal suspend fun LifecycleOwner.bindLoadingFlow(
    flow: Flow<Boolean>,
    fragment: LoginThreeFragment
) {
    // Collection is cancelled on stop and restarted on the next start, and this call returns only
    // once the owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(BooleanLoadingCollector<Boolean>(fragment))
    }
}
