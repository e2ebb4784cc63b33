/*
 * Inflates the map fragment's view binding as a function object, passing the inflater, optional
 * parent and attach flag straight to the generated inflate call.
 */
package vn.pelrevex.feature.map.common

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.map.databinding.FragmentMapCommonBinding

/**
 * As a Function3, it can be passed anywhere a (LayoutInflater, ViewGroup?, Boolean) to binding
 * factory is expected.
 */
private object MapCommonBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMapCommonBinding> {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMapCommonBinding {
        return FragmentMapCommonBinding.inflate(inflater, container, attachToParent,)
    }
}
