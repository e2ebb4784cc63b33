/*
 * Wraps the generated binding's static inflate call as a three-argument function value, so code
 * that expects an (inflater, container, attach) factory can build the playback fragment's view
 * binding.
 */
package vn.pelrevex.feature.device.playback.galaxy

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackBinding

/**
 * As an object, it is one stateless instance shared by every caller.
 */
internal object DevicePlaybackFragmentBindingInflater :
    Function3<
            LayoutInflater,
            ViewGroup?,
            Boolean,
            FragmentDevicePlaybackBinding
            > {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentDevicePlaybackBinding.inflate(
        inflater,
        container,
        attachToParent
    )
}
