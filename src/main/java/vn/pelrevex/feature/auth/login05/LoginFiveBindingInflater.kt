/*
 * Wraps FragmentLoginFiveBinding.inflate as a three-argument function object, so code expecting a
 * generic (inflater, container, attach) factory can build this screen's view binding.
 */
package vn.pelrevex.feature.auth.login05

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginFiveBinding

internal object LoginFiveBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLoginFiveBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentLoginFiveBinding = FragmentLoginFiveBinding.inflate(inflater, container, attachToParent)
}
