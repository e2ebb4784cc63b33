/*
 * Draws a pulsing ring over a GoogleMap at a geographic coordinate by placing itself with
 * FrameLayout margins. The map projection turns the LatLng into a screen pixel, and refresh shifts
 * the view so that its anchor, the centre, lands on that pixel. Callers pass moves through
 * onNewPosition and call updatePositionOnScreen after camera changes. show and hide switch
 * visibility and a self-reposting Handler loop that runs the pulse. Detaching stops the loop, and
 * attaching restarts it only while the view is visible. The view starts out GONE.
 */
package vn.pelrevex.common.animation.marker

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlin.math.roundToInt
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerPulseBinding
import vn.pelrevex.common.log.LogHelper

class PulseMarkerView(
    context: Context,
    coordinateOnMap: LatLng,
    private val googleMap: GoogleMap,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: MapMarkerPulseBinding
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view and throws if
     * that thread has none, so construct this on the main thread.
     */
    private lateinit var handlerAnimation : Handler

    /**
     * These pixel offsets are added to the anchor shift in refresh and stay at 0 in this class.
     */
    private var offsetX = 0F
    private var offsetY = 0F
    private var anchorX = 0.5F
    private var anchorY = 0.5F
    /**
     * refresh takes the offset from this resource size rather than the measured width, so the
     * position is right even before the first layout pass.
     */
    private val calculatedFrameSize : Point
    /**
     * This is the camera zoom divided by the reference zoom, so a camera at twice the reference
     * zoom gives 2.0.
     */
    private var zoomOnScreen: Float
    private var coordinateOnScreen: Point
    private var statusAnimation: Boolean = false
    private var coordinateOnMap: LatLng

    init {
        binding = MapMarkerPulseBinding.inflate(LayoutInflater.from(context), this)
        handlerAnimation = Handler();

        //basic marker values
        anchorX = 0.5F
        anchorY = 0.5F

        //some calculate
        calculatedFrameSize = Point(
            context.resources.getDimension(R.dimen.marker_pulse_size).toInt(),
            context.resources.getDimension(R.dimen.marker_pulse_size).toInt()
        )
        zoomOnScreen = (googleMap.cameraPosition.zoom / BaseMarkerView.DEFAULT_REFERENCE_ZOOM)

        //init default values
        coordinateOnScreen = googleMap.projection.toScreenLocation(coordinateOnMap)
        this.coordinateOnMap = coordinateOnMap

        // Lets the ring, scaled up to 4x, draw past this view's own bounds instead of being cut
        // off.
        clipChildren = false  //important (for pulse level animation)
        visibility = View.GONE // default hide

        this.z = 1.0F //set position for marker (override or not 0.0)
    }


    /**
     * Each run animates imgAnimation1 over 1200 ms from 1x to 4x while fading it to transparent,
     * then resets it to 1x and opaque. This way the next pulse starts from its normal size.
     */
    private val runnable = object : Runnable {
        override fun run() {
            binding.imgAnimation1.animate().scaleX(4F).scaleY(4F).alpha(0.0F).setDuration(1200).withEndAction {
                binding.imgAnimation1.scaleX = 1F
                binding.imgAnimation1.scaleY = 1F
                binding.imgAnimation1.alpha = 1F
            }
            // Reposting every 2400 ms gives a 1200 ms pulse followed by 1200 ms of rest. The loop
            // only ends through removeCallbacks, and a pulse already animating still finishes.
            handlerAnimation.postDelayed(this, 2400)
        }
    }


    private fun setZoomOnScreen(value : Float) {
        // This only stores the value; unlike the coordinate setters it does not trigger refresh.
        if (zoomOnScreen != value) {
            zoomOnScreen = value
        }
    }

    private fun setCoordinateOnScreen(value: Point) {
        // Point equality compares x and y, so a camera move that leaves the pixel unchanged skips
        // the relayout.
        if (coordinateOnScreen != value) {
            coordinateOnScreen = value
            refresh() // need refresh to update position at marker
        }
    }

    private fun setCoordinateOnMap(value: LatLng) {
        // An unchanged LatLng does nothing. A new one is projected at once with the current
        // camera.
        if (coordinateOnMap != value) {
            coordinateOnMap = value
            updatePositionOnScreen()
        }
    }

    fun onNewPosition(position : LatLng) {
        setCoordinateOnMap(position)
    }

    fun updatePositionOnScreen() {
        // The projection reflects the camera at call time, so without a call after each pan or
        // zoom the marker stays at a stale pixel.
        val value = googleMap.projection.toScreenLocation(coordinateOnMap)
        setCoordinateOnScreen(value)
    }

    fun updateZoomOnScreen() {
        val value = (googleMap.cameraPosition.zoom / BaseMarkerView.DEFAULT_REFERENCE_ZOOM)
        setZoomOnScreen(value)
    }


    /*
     * Override and callback for screen update
     */

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        // the given params are ignored; the position is recomputed from the screen coordinate
        refresh()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The position comes from the fixed resource size, but refresh runs again here so the
        // params are reapplied after a resize.
        if (w != oldw || h != oldh) {
            refresh()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing any pending post before starting again keeps two loops from running, which
        // would double the pulse rate.
        if (visibility == VISIBLE) {
            stopPulseEffect()
            startPulseEffect()
        }
    }

    override fun onDetachedFromWindow() {
        // Callbacks are removed before detaching so the handler stops posting pulses to a view
        // that is off screen.
        stopPulseEffect()
        super.onDetachedFromWindow()
    }

    /* ------------------------- */

    /*
   * Refresh to update coordinate, visibility, zIndex for Marker
   */
    fun refresh() {
        // Existing FrameLayout params are reused so that their other fields survive. Otherwise
        // WRAP_CONTENT params are created, and only the margins carry the position.
        val params = (this.layoutParams as? FrameLayout.LayoutParams) ?: FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // For example, with a 40 px pulse size and anchor 0.5 the offset is 20. A screen point of
        // (300, 500) then gives margins of 280 and 480, which puts the view's centre on the point.
        val xOffset: Float = offsetX + calculatedFrameSize.x * anchorX
        val yOffset: Float = offsetY + calculatedFrameSize.y * anchorY

        LogHelper.logDebug(
            params::class.java, "refresh : " +
                "" +
                "xOffset=${xOffset}" +
                ", " +
                "yOffset=${yOffset}"
        )

        params.leftMargin = coordinateOnScreen.x - xOffset.roundToInt()
        params.topMargin = coordinateOnScreen.y - yOffset.roundToInt()

        // This calls super directly; going through this.setLayoutParams would re-enter the
        // override, which calls refresh again without end.
        super.setLayoutParams(params)

    }


    /* ------------------------- */

    /*
     * Card needs for Marker
     */
    fun show() {
        LogHelper.logDebug(this::class.java, "show marker")
        // Make the view visible
        this.visibility = VISIBLE
        startPulseEffect()
    }

    fun hide() {
        LogHelper.logDebug(this::class.java, "hide marker")
        this.visibility = View.GONE
        stopPulseEffect()
    }


    /*
     * Pulse Animation Handler
     */
    private fun startPulseEffect() {
        // The first pulse runs immediately on the calling thread, and the runnable posts every
        // later one through the handler.
        runnable.run()
    }

    private fun stopPulseEffect() {
        handlerAnimation.removeCallbacks(runnable)
    }

}
