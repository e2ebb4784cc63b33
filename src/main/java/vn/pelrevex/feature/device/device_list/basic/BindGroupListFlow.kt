/*
 * Hands each emitted list of DeviceGroupEntity to handleGroupList on the fragment, but only while
 * the owner is started.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun DeviceListBasicFragment.bindGroupListFlow(
    owner: LifecycleOwner,
    flow: Flow<List<@JvmSuppressWildcards DeviceGroupEntity>>,
) {
    owner.lifecycleScope.launch {
        // Stopping cancels collection; restarting re-collects the flow anew.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { handleGroupList(it) }
        }
    }
}
