/*
 * Passes each Int from the flow, with a duration of 2000, to
 * LoginThreeFragment.displaySnackbarMessage while the owner is STARTED.
 */
package vn.pelrevex.feature.auth.login03

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Binds snackbar message flow lifecycle.
 */
internal suspend fun LifecycleOwner.bindSnackbarFlow(
    flow: Flow<Int>,
    fragment: LoginThreeFragment
) {
    // Collection is cancelled on stop and begins again on the next start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SnackbarMessageCollector<Int>(fragment))
    }
}
