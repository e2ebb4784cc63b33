/*
 * Forwards Boolean values to the fragment through LandmarksCollector, collecting only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectLandmarks(owner: LifecycleOwner, flow: Flow<Boolean>, fragment: MapAdvancedFragment) {
    // Falling below STARTED cancels this block, and reaching STARTED again relaunches it.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LandmarksCollector(fragment))
    }
}
