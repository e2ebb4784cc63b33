/*
 * Supplies the tracking layout's binding inflater as a singleton function object, so it can be
 * passed wherever a lambda of this inflate shape is expected.
 */
package vn.pelrevex.feature.device.tracking.advanced

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingAdvancedBinding

internal object DeviceTrackingAdvancedBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingAdvancedBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentDeviceTrackingAdvancedBinding = FragmentDeviceTrackingAdvancedBinding.inflate(inflater, container, attachToRoot)
}
