/*
 * Tracks whether searching is on: each value is logged, calls hideTextSearchFocus when it is
 * false, is copied into binding.isSearching, then triggers performFilteringDeviceList, only while
 * the owner is started.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.log.LogHelper

fun DeviceListBasicFragment.collectSearchingFlow(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { isSearching ->
                LogHelper.logDebug(javaClass, "filter: isSearching: $isSearching")
                if (!isSearching) {
                    hideTextSearchFocus()
                }
                binding.isSearching = isSearching
                // Filtering reruns after each emitted value, whether true or false.
                performFilteringDeviceList()
            }
        }
    }
}
