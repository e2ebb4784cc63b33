/*
 * Inflates the fragment's tracking view binding as a plain three-argument function object, passing
 * the inflater, the container and the attach flag through unchanged.
 */
package vn.pelrevex.feature.device.tracking.galaxy

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.device.databinding.FragmentDeviceTrackingBinding

object TrackingBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeviceTrackingBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDeviceTrackingBinding {
        return FragmentDeviceTrackingBinding.inflate(
            inflater, container, attachToParent
        )
    }
}
