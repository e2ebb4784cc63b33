/*
 * Wraps FragmentMapAdvancedBinding.inflate as a function object of type (LayoutInflater,
 * ViewGroup?, Boolean) to binding, so it can be passed wherever an inflater function is expected.
 */
package vn.pelrevex.feature.map.advanced

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.map.databinding.FragmentMapAdvancedBinding

internal object MapAdvancedBindingInflater : (
        LayoutInflater,
        ViewGroup?,
        Boolean
) -> FragmentMapAdvancedBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentMapAdvancedBinding {
        return FragmentMapAdvancedBinding.inflate(
            inflater, container, attachToParent
        )
    }
}
