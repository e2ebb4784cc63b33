/*
 * A stateless function object that inflates FragmentLoginOneBinding from an inflater, an optional
 * container and the attach flag, so it can be passed wherever a binding factory lambda is
 * expected.
 */
package vn.pelrevex.feature.auth.login01

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginOneBinding

private object LoginOneFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->
  FragmentLoginOneBinding {

  override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentLoginOneBinding {
    return FragmentLoginOneBinding.inflate(inflater, container, attachToParent)
  }
}
