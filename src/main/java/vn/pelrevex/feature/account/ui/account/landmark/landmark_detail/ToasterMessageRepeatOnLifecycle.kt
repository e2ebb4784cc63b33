/*
 * Shows toaster messages only while the owner is at least STARTED, and starts a fresh collection
 * each time it returns to that state.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

internal suspend fun LifecycleOwner.observeToasterMessages(
    toasterFlow: Flow<String>,
    toaster: Toaster
) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so this call must run in its
    // own coroutine.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        toasterFlow.collectToasterMessages(toaster)
    }
}
