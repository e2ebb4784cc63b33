package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

//  Function to bind toast messages while the owner is started.
suspend fun Flow<String>.bindToastMessages(owner: LifecycleOwner, toaster: Toaster) {
    // Cancels collection below STARTED, restarts it when started again, and returns only once the
    // owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToastMessages(toaster)
    }
}
