package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Extension for valid input collection: collects the flow while the owner is at least STARTED.
 */
suspend fun LifecycleOwner.collectValidInput(flow: kotlinx.coroutines.flow.Flow<Boolean>, fragment: LoginZ24Fragment) {
    // Returns only once the owner is destroyed; falling below STARTED cancels collection, and each
    // restart uses a new collector.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ValidInputCollector(fragment))
    }
}
