/*
 * Every value from the flow goes to a DeviceListCollector built for this fragment, and collection
 * happens only while the lifecycle owner is at least STARTED; the call suspends until the owner is
 * destroyed.
 */
package vn.pelrevex.feature.device.device_list.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun DeviceListAdvancedFragment.collectDeviceListStarted(
  lifecycleOwner: LifecycleOwner,
  flow: Flow<*>,
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
  flow.collect(DeviceListCollector(this@collectDeviceListStarted))
}
