/*
 * Each lifecycle start begins a new collection of the logged-in flow, and collection is cancelled
 * when the owner drops below STARTED.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observe logged-in success flag.
 */
internal suspend fun LifecycleOwner.bindLoggedIn(
    flow: Flow<Boolean>,
    fragment: LoginTwoFragment,
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(LoggedInCollector(fragment))
}
