/*
 * Returns a fragment's argument Bundle on demand, reading it at call time rather than at
 * construction.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import android.os.Bundle

import androidx.fragment.app.Fragment

/** Implements lazy initializing of [Fragment.getArguments]. */
public class FragmentArgumentsProvider<T : Fragment>(
    private val fragment: T,
) : () -> Bundle {
  /**
   * Throws IllegalStateException when the fragment has no arguments set.
   */
  public override fun invoke(): Bundle =
      fragment.arguments
          ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
