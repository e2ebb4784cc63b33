/*
 * Wraps the generated binding's inflate call as a three-argument function object, so code that
 * expects an (inflater, container, attachToParent) -> binding function can take this singleton.
 */
package vn.pelrevex.feature.device.playback.advanced

import android.view.LayoutInflater
import android.view.ViewGroup

import vn.pelrevex.feature.device.databinding.FragmentDevicePlaybackAdvancedBinding

internal object DevicePlaybackAdvancedBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDevicePlaybackAdvancedBinding> {
    /**
     * All three arguments are forwarded unchanged; container may be null.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDevicePlaybackAdvancedBinding = FragmentDevicePlaybackAdvancedBinding.inflate(
        inflater,
        container,
        attachToParent
    )
}
