/*
 * Hands the flow to collectToastMessages with the given Toaster, rerunning that collection each
 * time the owner re-enters STARTED.
 */
package vn.pelrevex.feature.notification.notification_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

/**
 * The flow is untyped here; its element type is left to collectToastMessages.
 */
suspend fun NotificationDetailFragment.bindToasts(owner: LifecycleOwner, flow: Flow<*>, toaster: Toaster) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collectToastMessages(toaster)
    }
}
