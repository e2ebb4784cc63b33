/*
 * Inflates the device history routes layout binding, exposed as a three-argument function object
 * that takes an inflater, a parent and an attach flag.
 */
package vn.pelrevex.feature.device.routes

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceHistoryRoutesBinding

internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDeviceHistoryRoutesBinding> {
    /**
     * The container may be null, and the attach flag is passed through unchanged.
     */
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentDeviceHistoryRoutesBinding {
        val layoutBinding = FragmentDeviceHistoryRoutesBinding
            .inflate(inflater, container, attachToParent)
        return layoutBinding
    }
}
