package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Extension for logged-in collection: collects the flow while the owner is at least STARTED.
 */
suspend fun LifecycleOwner.collectLoggedIn(flow: kotlinx.coroutines.flow.Flow<Boolean>, fragment: LoginZ24Fragment) {
    // Suspends until destroyed; collection runs only while STARTED or above and restarts after
    // each stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoggedInCollector(fragment))
    }
}
