/*
 * Each change in searching state updates the binding and runs the device filter again; unlike the
 * other collectors, this one collects without any lifecycle bound.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper

suspend fun DeviceListAdvancedFragment.collectSearching(flow: Flow<Boolean>) =
  flow.collect { isSearching ->
    LogHelper.logDebug(javaClass, "filter: isSearching: $isSearching")
    // hideTextSearchFocus is called only when searching turns off, and before the binding changes.
    if (!isSearching) {
      hideTextSearchFocus()
    }
    binding.isSearching = isSearching
    // The filter runs on every emission, including a value equal to the one before it.
    performFilteringDeviceList()
  }
