/*
 * Wraps the generated binding's inflate call as a function value taking an inflater, an optional
 * parent and an attach flag, passing all three straight through.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceListGalaxyBinding

internal object DeviceListGalaxyFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceListGalaxyBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentDeviceListGalaxyBinding {
        return FragmentDeviceListGalaxyBinding.inflate(inflater, container, attachToParent)
    }
}
