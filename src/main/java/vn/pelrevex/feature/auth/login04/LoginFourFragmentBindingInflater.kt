/*
 * Adapts the generated FragmentLoginFourBinding.inflate to a three-argument function, so a binding
 * delegate can pass inflater, container and attach flag straight through.
 */
package vn.pelrevex.feature.auth.login04

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginFourBinding

class LoginFourFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLoginFourBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentLoginFourBinding = FragmentLoginFourBinding.inflate(inflater, container, attachToParent)
}
