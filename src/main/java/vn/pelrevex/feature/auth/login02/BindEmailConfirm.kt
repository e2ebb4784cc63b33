/*
 * Collects a Boolean flow only while the owner is at least STARTED; the call suspends until the
 * lifecycle is destroyed.
 */
package vn.pelrevex.feature.auth.login02

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Observe email confirmation requirement.
 */
internal suspend fun LifecycleOwner.bindEmailConfirm(
    flow: Flow<Boolean>,
    fragment: LoginTwoFragment,
) = repeatOnLifecycle(Lifecycle.State.STARTED) {
    // A fresh collector is built on each restart.
    flow.collect(EmailConfirmCollector(fragment))
}
