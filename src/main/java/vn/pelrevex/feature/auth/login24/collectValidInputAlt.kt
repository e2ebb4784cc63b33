package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Extension for valid input collection: collects the flow while the owner is at least STARTED.
 */
suspend fun LifecycleOwner.collectValidInputAlt(flow: kotlinx.coroutines.flow.Flow<Boolean>, fragment: LoginZ24Fragment) {
    // Stopping cancels collection and each return to STARTED re-collects with a new collector;
    // returns on destroy.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ValidInputCollector(fragment))
    }
}
