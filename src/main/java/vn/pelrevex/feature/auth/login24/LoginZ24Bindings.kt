/*
 * Routes feedback flows to the UI: three LifecycleOwner extensions collect only while the owner is
 * at least STARTED, while bindToastResources collects with no lifecycle gating.
 */
package vn.pelrevex.feature.auth.login24

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

internal suspend inline fun LifecycleOwner.bindToastMessages(
    toastFlow: Flow<String>,
    toaster: Toaster
) {
    // repeatOnLifecycle cancels collection below STARTED and restarts it afterwards, suspending
    // until the owner is destroyed.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        toastFlow.collect(ToastCollector(toaster))
    }
}

internal suspend inline fun LifecycleOwner.bindLoadingState(
    isLoadingFlow: Flow<Boolean>,
    fragment: LoginZ24Fragment
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        isLoadingFlow.collect(LoadingCollector(fragment))
    }
}

internal suspend inline fun LifecycleOwner.bindSnackbarMessages(
    snackbarFlow: Flow<Int>,
    fragment: LoginZ24Fragment
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        snackbarFlow.collect(SnackbarCollector(fragment))
    }
}

/**
 * Collects for as long as the calling coroutine lives, even while stopped.
 */
internal suspend inline fun bindToastResources(
    toastResources: Flow<Int>,
    fragment: LoginZ24Fragment
) {
    toastResources.collect(ToastResourceCollector(fragment))
}
