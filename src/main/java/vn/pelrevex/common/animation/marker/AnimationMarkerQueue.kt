package vn.pelrevex.common.animation.marker

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import vn.pelrevex.common.app.Constants

/**
 * Moves a marker through its new positions one after another: each queued position is animated
 * over Constants.MAP_MARKER_ANIMATION_DURATION, in the marker's own coroutine scope, so cancelling
 * that scope also stops the queue (the next addToQueue starts it again).
 */
class AnimationMarkerQueue(private val markerView: BaseMarkerView) {

    private val positions = Channel<LatLng>(Channel.UNLIMITED)

    private var worker: Job? = null

    fun addToQueue(position: LatLng) {
        positions.trySend(position)
        if (worker?.isActive != true) {
            worker = markerView.coroutineScope.launch {
                for (next in positions) {
                    markerView.animateToPosition(next, Constants.MAP_MARKER_ANIMATION_DURATION)
                }
            }
        }
    }

    /**
     * Drops the positions not yet animated; a running animation ends normally.
     */
    fun clearQueue() {
        while (positions.tryReceive().isSuccess) {
            // drained
        }
    }
}
