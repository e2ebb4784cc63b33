/*
 * Reacts to each search-state value by updating the fragment's binding flag and rerunning its
 * device filter for both states.
 */
package vn.pelrevex.feature.device.device_list.galaxy

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

private suspend fun Flow<Boolean>.collectIsSearching(fragment: DeviceListGalaxyFragment) {
    this.collect { isSearching ->
        LogHelper.logDebug(fragment::class.java, "filter: isSearching: $isSearching")
        // Focus is cleared only when searching turns off, before the binding flag changes.
        if (!isSearching) fragment.hideTextSearchFocus()
        fragment.binding.isSearching = isSearching
        fragment.performFilteringDeviceList()
    }
}
