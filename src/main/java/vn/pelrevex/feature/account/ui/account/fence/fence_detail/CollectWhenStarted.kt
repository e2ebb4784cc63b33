package vn.pelrevex.feature.account.ui.account.fence.fence_detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow into the given block while the owner is at least STARTED.
internal suspend fun <T> collectWhenStarted(
    viewLifecycleOwner: LifecycleOwner,
    flow: Flow<T>,
    block: suspend (T) -> Unit
) {
    // Collection is cancelled when the owner drops below STARTED and starts again from a fresh
    // collect on each later start.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { value ->
            block(value)
        }
    }

}
