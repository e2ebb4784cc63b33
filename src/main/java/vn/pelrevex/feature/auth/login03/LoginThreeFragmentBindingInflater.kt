/*
 * Exposes the generated binding's inflate function as a typed value, so callers can inflate
 * FragmentLoginThreeBinding through one function reference.
 */
package vn.pelrevex.feature.auth.login03

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.auth.databinding.FragmentLoginThreeBinding

internal val LoginThreeFragmentBindingInflater: (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentLoginThreeBinding =
    FragmentLoginThreeBinding::inflate
