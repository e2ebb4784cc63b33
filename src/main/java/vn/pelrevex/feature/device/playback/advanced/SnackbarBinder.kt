package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class SnackbarBinder(
    private val owner: LifecycleOwner,
    private val flow: Flow<Int>,
    private val fragment: DevicePlaybackAdvancedFragment
) {
    // Collection restarts each time the owner reaches STARTED and stops below it.
    suspend fun bind() {
        // Suspends until the owner is destroyed, so bind needs its own coroutine.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SnackbarCollectBlock(flow, fragment).collect()
        }
    }
}
