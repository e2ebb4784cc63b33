/*
 * Ties collection of a Boolean flow to the owner's lifecycle: bindTo4Block runs on each reach of
 * STARTED and is cancelled when dropping below it.
 */
package vn.pelrevex.feature.auth.login04

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun LoginFourFragment.bindTo4(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: LoginFourFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.bindTo4Block(fragment) }
