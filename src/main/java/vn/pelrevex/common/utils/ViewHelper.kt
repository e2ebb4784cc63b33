package vn.pelrevex.common.utils

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ViewHelper {
  companion object {
    /**
     * Animates the layout height from currentHeight to newHeight over 500 ms. If currentHeight
     * differs from the real height, the view jumps on the first frame.
     */
    fun slideView(
      view: View,
      currentHeight: Int,
      newHeight: Int
    ) {

      val slideAnimator = ValueAnimator
        .ofInt(currentHeight, newHeight)
        .setDuration(500)

      /* We use an update listener which listens to each tick
       * and manually updates the height of the view  */

      slideAnimator.addUpdateListener { animation1 ->
        val value = animation1.animatedValue as Int
        // The view must already have layout params, or this throws on every tick.
        val layoutParams = view.layoutParams
        layoutParams.height = value
        // Changing params alone does not re-measure the view.
        view.requestLayout()
      }

      /*  We use an animationSet to play the animation  */
      val animationSet = AnimatorSet()
      // The set's interpolator is applied to its child animators.
      animationSet.interpolator = AccelerateDecelerateInterpolator()
      animationSet.play(slideAnimator)
      animationSet.start()
    }
  }
}
