package vn.pelrevex.common.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.SystemClock
import android.util.Property
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import vn.pelrevex.common.log.LogHelper

/**
 * Every method starts animators or a Handler loop on the calling thread, so call them from a
 * thread with a Looper, normally the main thread. Only Error subclasses are caught and reported;
 * exceptions reach the caller.
 */
class MapMarkerAnimation {
    companion object {
        /**
         * Animate Marker
         * @param marker The marker to animate
         * @param finalPosition The final position of the marker
         * @param latLngInterpolator The interpolator to use
         */
        fun animateMarkerToGB(
            marker: Marker,
            finalPosition: LatLng,
            latLngInterpolator: LatLngInterpolator
        ) {
            try {
                val position = marker.position
                // Binds to the calling thread's Looper; every frame of this animation runs on that
                // thread.
                val handler = Handler()
                val start = SystemClock.uptimeMillis()
                val interpolator =
                    AccelerateDecelerateInterpolator()
                val durationInMs = 3000f

                handler.post(object : Runnable {
                    var elapsed: Long = 0
                    var t: Float = 0.toFloat()
                    var v: Float = 0.toFloat()

                    override fun run() {
                        // Calculate progress using interpolator
                        elapsed = SystemClock.uptimeMillis() - start
                        // t is not clamped, so the last frame runs with t at or above 1; after
                        // that frame no further post is made.
                        t = elapsed / durationInMs
                        v = interpolator.getInterpolation(t)
                        marker.position =
                            latLngInterpolator.interpolate(v, position, finalPosition)

                        // Repeat till progress is complete.
                        if (t < 1) {
                            // Post again 16ms later.
                            handler.postDelayed(this, 16)
                        }
                    }
                })
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        /**
         * Animate Marker
         * @param marker The marker to animate
         * @param finalPosition The final position of the marker
         * @param latLngInterpolator The interpolator to use
         * @param duration The duration of the animation
         * @param onFinish The callback to call when the animation is finished
         */
        fun animateMarkerToHC(
            marker: Marker,
            finalPosition: LatLng?,
            duration: Long,
            latLngInterpolator: LatLngInterpolator,
            onFinish: (() -> Unit)? = null
        ) {
            LogHelper.logDebug(this.javaClass, "animateMarkerToHC")
            try {
                // Captured once, so each frame interpolates from this point and overwrites any
                // move made elsewhere during the animation.
                val startPosition = marker.position
                val valueAnimator = ValueAnimator()
                // animatedFraction is already eased by the animator's default interpolator, since
                // none is set here.
                valueAnimator.addUpdateListener { valueAnimator1: ValueAnimator ->
                    val end = finalPosition ?: return@addUpdateListener
                    val v = valueAnimator1.animatedFraction
                    marker.position =
                        latLngInterpolator.interpolate(v, startPosition, end)
                }
                // The 0..1 range only gives the animator values to run through; only
                // animatedFraction is read.
                valueAnimator.setFloatValues(0f, 1f) // Ignored.
                valueAnimator.setDuration(duration.toLong())
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    // Android also calls onAnimationEnd after a cancel, so onFinish runs either
                    // way.
                    override fun onAnimationEnd(animation: Animator) {
                        onFinish?.invoke()
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                valueAnimator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        /**
         * Animate Marker
         * @param animateMarker The marker to animate
         * @param finalPosition The final position of the marker
         * @param duration The duration of the animation
         * @param latLngInterpolator The interpolator to use
         * @param onFinish The callback to call when the animation is finished
         */
        fun animateMarkerToICS(
            animateMarker: Marker?,
            finalPosition: LatLng,
            duration: Long,
            latLngInterpolator: LatLngInterpolator,
            onFinish: (() -> Unit)? = null
        ) {
            // A null marker returns at once, and onFinish is never called.
            if (animateMarker == null) {
                return
            }

            try {
                val typeEvaluator =
                    TypeEvaluator<LatLng> { fraction, startValue, endValue ->
                        latLngInterpolator.interpolate(
                            fraction,
                            startValue,
                            endValue
                        )
                    }
                // Reads and writes Marker.position through its getPosition/setPosition pair.
                val property = Property.of(
                    Marker::class.java, LatLng::class.java,
                    "position"
                )
                // With only an end value given, the start is read from the marker's position when
                // the animator starts, not when this method is called.
                val animator = ObjectAnimator.ofObject(
                    animateMarker, property, typeEvaluator, finalPosition
                )
                animator.setDuration(duration.toLong())

                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        onFinish?.invoke()
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                animator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        /**
         * Rotate Marker
         * @param animateMarker The marker to animate
         * @param destination The final position of the marker
         * @param rotation The rotation of the marker
         * @param duration The duration of the animation
         */
        fun rotateMarker(
            animateMarker: Marker?,
            destination: LatLng,
            rotation: Float,
            duration: Long
        ) {
            if (animateMarker == null) {
                return
            }

            try {
                val startPosition = animateMarker.position
                val startRotation = animateMarker.rotation
                val latLngInterpolator =
                    LatLngInterpolator.Spherical()
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.setDuration(duration)

                // Linear, so position and rotation advance at a constant rate, unlike the eased
                // methods above.
                valueAnimator.setInterpolator(LinearInterpolator())
                valueAnimator.addUpdateListener { animation: ValueAnimator ->
                    try {
                        val v = animation.animatedFraction
                        val newPosition =
                            latLngInterpolator.interpolate(v, startPosition, destination)
                        animateMarker.rotation = computeRotation(v, startRotation, rotation)
                        animateMarker.position = newPosition
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                valueAnimator.start()
            } catch (e: Error) {
                SentryHelper.capture(e)
            }
        }

        /**
         * Compute Rotation
         * @param fraction The fraction of the animation
         * @param start The start rotation
         * @param end The end rotation
         * @return The rotation
         */
        private fun computeRotation(fraction: Float, start: Float, end: Float): Float {
            // Turns the shorter way around the circle. Example: start 350, end 10 gives
            // normalizeEnd -340 and normalizedEndAbs 20, a clockwise turn of 20; at fraction 0.5
            // the result is 360, wrapped to 0. Start 10, end 350 gives 340, so the turn is -20.
            val normalizeEnd = end - start // rotate start to 0
            // Assumes start and end in [0, 360): normalizeEnd then lies in (-360, 360), and adding
            // 360 keeps the Float remainder non-negative.
            val normalizedEndAbs = (normalizeEnd + 360) % 360

            // A difference of exactly 180 counts as clockwise.
            val direction =
                (if (normalizedEndAbs > 180) -1 else 1).toFloat() // -1 = anticlockwise, 1 = clockwise
            val rotation: Float
            if (direction > 0) {
                rotation = normalizedEndAbs
            } else {
                rotation = normalizedEndAbs - 360
            }

            val result = fraction * rotation + start
            // For such inputs the unwrapped result lies in (-180, 540); adding 360 and taking %
            // 360 brings it back into [0, 360).
            return (result + 360) % 360
        }
    }
}
