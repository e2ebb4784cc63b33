/*
 * Pins a view over a GoogleMap to a LatLng by projecting it to screen pixels and turning those
 * into FrameLayout margins. Setting coordinateOnMap reprojects it into coordinateOnScreen, and
 * that setter calls refresh, which places the view from the frame size, anchor and offset. While
 * the marker is visible, onNewPosition hands positions to an animation queue; while it is hidden,
 * it cancels pending coroutine work and jumps straight to the position. animateToPosition suspends
 * while a ValueAnimator steps coordinateOnMap and resumes when the animation ends or is cancelled.
 * The view starts GONE, and show, hide and detach each clear the queue.
 */
package vn.pelrevex.common.animation.marker

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.suspendCancellableCoroutine
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.LatLngInterpolator

open class BaseMarkerView(
    context: Context,
    coordinateOnMap: LatLng,
    private val googleMap: GoogleMap,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_REFERENCE_ZOOM = 17f
    }

    /**
     * The anchor is measured against this fixed frame size, not the view's measured size, and both
     * axes read the same dimension, so the frame is treated as square.
     */
    private val calculatedFrameSize: Point by lazy {
        Point(
            context.resources.getDimension(R.dimen.car_frame_size).toInt(),
            context.resources.getDimension(R.dimen.car_frame_size).toInt()
        )
    }
    /**
     * Fractions of the frame: 0.5 on both axes puts the frame's centre on the coordinate.
     */
    private var anchorX = 0.5f
    private var anchorY = 0.5f
    private var offsetX = 0f
    private var offsetY = 0f

    init {
        visibility = GONE
    }

    /**
     * Ratio of the camera zoom to the reference zoom, so zoom 8.5 gives 0.5.
     */
    private var zoomOnScreen: Float = googleMap.cameraPosition.zoom / DEFAULT_REFERENCE_ZOOM

    /**
     * Points are compared by value, so re-projecting to the same pixel skips the relayout.
     */
    protected var coordinateOnScreen: Point = googleMap.projection.toScreenLocation(coordinateOnMap)
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }
    var coordinateOnMap: LatLng = coordinateOnMap
        set(value) {
            if (field != value) {
                field = value
                updatePositionOnScreen()
            }
        }

    fun updatePositionOnScreen() {
        coordinateOnScreen = googleMap.projection.toScreenLocation(coordinateOnMap)
    }

    fun updateZoomOnScreen() {
        zoomOnScreen = googleMap.cameraPosition.zoom / DEFAULT_REFERENCE_ZOOM
    }

    /**
     * Caller-supplied params are not stored directly; refresh keeps the current params (or
     * WRAP_CONTENT ones), rewrites the margins from the coordinate and only then passes them to
     * super, so outside callers cannot move the marker off its coordinate.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        refresh()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            refresh()
        }
    }


    open fun refresh() {
        val layoutParams =
            layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        // For example, with a 100 px frame, anchor 0.5 and no offset, newAnchorX is 50, so a
        // screen x of 300 gives leftMargin 250.
        val newAnchorX = calculatedFrameSize.x * anchorX + offsetX
        val newAnchorY = calculatedFrameSize.y * anchorY + offsetY

        layoutParams.leftMargin = coordinateOnScreen.x - newAnchorX.roundToInt()
        layoutParams.topMargin = coordinateOnScreen.y - newAnchorY.roundToInt()
        super.setLayoutParams(layoutParams)
    }

    /**
     * Does not call refresh, so the new anchor only takes effect at the next position, size or
     * params change.
     */
    fun updateAnchor(anchorX: Float, anchorY: Float, offsetX: Float = 0f, offsetY: Float = 0f) {
        this.anchorX = anchorX
        this.anchorY = anchorY
        this.offsetX = offsetX
        this.offsetY = offsetY
    }

    /**
     * For animation to the new position on screen
     */
    private val animationQueue: AnimationMarkerQueue by lazy { AnimationMarkerQueue(this) }

    fun onNewPosition(position: LatLng) {
        if (visibility == VISIBLE) {
            animationQueue.addToQueue(position)
        } else {
            coroutineScope.coroutineContext.cancelChildren()
            coordinateOnMap = position
        }
    }

    /**
     * Interpolates from the position held at call time, so jumps made elsewhere during the
     * animation are overwritten on the next frame.
     */
    suspend fun animateToPosition(
        endPosition: LatLng, duration: Long
    ) {
        if (endPosition == coordinateOnMap) return
        val startPosition = coordinateOnMap
        suspendCancellableCoroutine { continuation ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                this.duration = duration
                // A null interpolator makes the animator use linear timing, so the fraction grows
                // evenly with time.
                interpolator = null
                addUpdateListener {
                    // Once the coroutine is cancelled (hidden or detached marker), the animator
                    // stops instead of moving the marker back toward this stale target.
                    if (!continuation.isActive) {
                        cancel()
                        return@addUpdateListener
                    }
                    coordinateOnMap =
                        LatLngInterpolator.Linear().interpolate(it.animatedFraction, startPosition, endPosition)
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    // Resuming is guarded by isActive because cancelling fires both
                    // onAnimationCancel and onAnimationEnd, and a continuation must not be resumed
                    // twice.
                    override fun onAnimationEnd(p0: Animator) {
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onAnimationCancel(p0: Animator) {
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                    }

                    override fun onAnimationEnd(p0: Animator) {
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                    }
                })

                // View.post starts the animator on the UI thread, since the calling coroutine may
                // be running on Dispatchers.Default.
                post {
                    start()
                }
            }
        }
    }

    open fun show() {
        LogHelper.logDebug(javaClass, "show marker")
        visibility = VISIBLE
        animationQueue.clearQueue()
    }


    open fun hide() {
        LogHelper.logDebug(javaClass, "hide marker")
        visibility = GONE
        animationQueue.clearQueue()
    }

    val coroutineScope = CoroutineScope(Dispatchers.Default)

    override fun onDetachedFromWindow() {
        LogHelper.logDebug(javaClass, "onDetachedFromWindow")
        super.onDetachedFromWindow()
        // Stops any running animateToPosition; its update listener then sees the inactive
        // continuation and cancels the animator.
        coroutineScope.coroutineContext.cancelChildren()
        animationQueue.clearQueue()
    }
}
