/*
 * Hands back the stored fragment as type T each time it is invoked.
 */
package vn.pelrevex.feature.account.ui.account.landmark.landmark_detail

import androidx.fragment.app.Fragment

/** Implements lazy initializing of Fragment. */
public class FragmentProvider<T : Fragment>(
    private val fragment: Fragment,
) : () -> T {
  /**
   * The cast is unchecked, so a wrong T fails only later, where the caller uses the result.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun invoke(): T = fragment as T
}
