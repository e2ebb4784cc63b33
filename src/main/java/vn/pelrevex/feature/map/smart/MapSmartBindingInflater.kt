/*
 * Inflates FragmentMapSmartBinding through a three-argument function object, so the inflation step
 * can be handed around as a value; being private, it is visible only within this file.
 */
package vn.pelrevex.feature.map.smart

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.map.databinding.FragmentMapSmartBinding

/**
 * Binding inflater for MapSmartFragment
 */
private object MapSmartBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMapSmartBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMapSmartBinding {
        return FragmentMapSmartBinding.inflate(inflater, container, attachToParent)
    }
}
