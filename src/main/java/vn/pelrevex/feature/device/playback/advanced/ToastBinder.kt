package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

class ToastBinder(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val toaster: Toaster
) {
    // Collection restarts each time the owner reaches STARTED and stops below it.
    suspend fun bind() {
        // Suspends until the owner is destroyed, so bind needs a coroutine of its own.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ToastCollectBlock(flow, toaster).collect()
        }
    }
}
