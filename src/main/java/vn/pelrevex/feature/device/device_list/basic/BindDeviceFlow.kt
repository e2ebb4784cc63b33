/*
 * Feeds each DeviceEntity from the flow to a DeviceListCollector wrapping this fragment, only
 * while the owner is started.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun DeviceListBasicFragment.bindDeviceFlow(
    owner: LifecycleOwner,
    flow: Flow<DeviceEntity>,
) {
    owner.lifecycleScope.launch {
        // Collection stops below STARTED and restarts from scratch on each return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(
                DeviceListCollector(this@bindDeviceFlow),
            )
        }
    }
}
