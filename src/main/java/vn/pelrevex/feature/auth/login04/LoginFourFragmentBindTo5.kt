/*
 * Runs bindTo5Block on the given flow whenever the owner reaches STARTED, cancelling it below
 * STARTED, so input validity updates only reach a started fragment.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun LoginFourFragment.bindTo5(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: LoginFourFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.bindTo5Block(fragment) }
