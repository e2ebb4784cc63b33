/*
 * Adapts FragmentDeviceListAdvancedBinding.inflate into a function value taking the inflater, the
 * parent and the attach flag, as a single object usable wherever such an inflater function is
 * expected.
 */
package vn.pelrevex.feature.device.device_list.advanced

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceListAdvancedBinding

/**
 * Inflates the fragment's view binding
 */
internal object DeviceListAdvancedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListAdvancedBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeviceListAdvancedBinding {
        return FragmentDeviceListAdvancedBinding.inflate(inflater, container, attachToParent)
    }
}
