/*
 * Exposes the generated binding's inflate method as a function of inflater, parent and attach
 * flag.
 */
package vn.pelrevex.feature.device.device_list.basic

import android.view.LayoutInflater
import android.view.ViewGroup
import vn.pelrevex.feature.device.databinding.FragmentDeviceListBasicBinding

private object DeviceListBasicBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDeviceListBasicBinding> by FragmentDeviceListBasicBinding::inflate
