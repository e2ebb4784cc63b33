/*
 * Wraps the generated FragmentCommandSendBinding.inflate as a three-argument function object, so
 * the binding factory can be passed wherever such a function is expected.
 */
package vn.pelrevex.feature.device.commandsend

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentCommandSendBinding

/**
 * As a singleton object, one shared instance serves every inflation.
 */
private object CommandSendFragmentBindingInflater1 : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommandSendBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCommandSendBinding {
        return FragmentCommandSendBinding.inflate(inflater, container, attachToParent)
    }
}
