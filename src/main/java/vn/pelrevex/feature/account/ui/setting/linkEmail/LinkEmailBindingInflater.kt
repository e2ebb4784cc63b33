/*
 * Function value that inflates FragmentLinkEmailBinding from an inflater, an optional parent and
 * the attach-to-parent flag, so it can be passed where an inflater lambda is expected.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.account.databinding.FragmentLinkEmailBinding

internal val linkEmailBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLinkEmailBinding = { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean ->
    FragmentLinkEmailBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
