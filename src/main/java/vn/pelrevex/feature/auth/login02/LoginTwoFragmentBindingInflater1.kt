/*
 * Exposes FragmentLoginTwoBinding.inflate as a singleton function of (LayoutInflater, ViewGroup?,
 * Boolean), forwarding the inflater, container and attach flag unchanged and returning the
 * generated binding for the login layout.
 */
package vn.pelrevex.feature.auth.login02

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginTwoBinding

internal object LoginTwoFragmentBindingInflater1 :
        Function3<LayoutInflater, ViewGroup?, Boolean, FragmentLoginTwoBinding> {
    override
    fun invoke(
      `inflater`: LayoutInflater,
       container: ViewGroup?,
       attachToParent: Boolean
    ): FragmentLoginTwoBinding = FragmentLoginTwoBinding.inflate(
      inflater,
      container,
      attachToParent
    )
}
