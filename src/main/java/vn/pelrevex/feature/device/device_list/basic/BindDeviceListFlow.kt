/*
 * Passes each emitted list of DeviceAndAddress to the fragment's handleDeviceList, collecting only
 * while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun DeviceListBasicFragment.bindDeviceListFlow(
    owner: LifecycleOwner,
    flow: Flow<List<@JvmSuppressWildcards DeviceAndAddress>>,
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { handleDeviceList(it) }
        }
    }
}
