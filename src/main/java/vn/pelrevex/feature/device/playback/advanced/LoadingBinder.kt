package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LoadingBinder(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: DevicePlaybackAdvancedFragment
) {
    // Collection restarts each time the owner reaches STARTED and stops below it.
    suspend fun bind() {
        // Suspends until the owner is destroyed, so bind needs a coroutine of its own.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LoadingCollectBlock(flow, fragment).collect()
        }
    }
}
