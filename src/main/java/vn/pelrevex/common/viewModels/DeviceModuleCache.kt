/*
 * Plain mutable holder for a device filter, groups and devices, with an empty filter and empty
 * lists by default.
 */
package vn.pelrevex.common.viewModels

import vn.pelrevex.common.models.device.DeviceFilter
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

data class DeviceModuleCache(
  var deviceFilter: DeviceFilter = DeviceFilter(),
  var groups: List<DeviceGroup> = ArrayList(),
  var devices: List<Device> = ArrayList()
)
