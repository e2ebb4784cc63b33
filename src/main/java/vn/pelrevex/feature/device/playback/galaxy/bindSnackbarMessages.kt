package vn.pelrevex.feature.device.playback.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

//  Function to bind snackbar messages while the owner is started.
suspend fun Flow<Int>.bindSnackbarMessages(owner: LifecycleOwner, fragment: DevicePlaybackFragment) {
    // No collector is active while stopped; collection resumes once the owner is started again.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSnackbarMessages(fragment)
    }
}
