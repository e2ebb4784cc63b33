/*
 * Collects validation results while STARTED; collection is cancelled when the owner stops and
 * begins again on the next start.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observe input validation result.
 */
internal suspend fun LifecycleOwner.bindValidInput(
    flow: Flow<Boolean>,
    fragment: LoginTwoFragment,
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(ValidInputCollector(fragment))
}
