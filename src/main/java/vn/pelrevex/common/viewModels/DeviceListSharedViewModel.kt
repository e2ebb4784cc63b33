/*
 * Shares the device filter, device groups and device list between screens through LiveData. None
 * of these holds a value until a screen sets it.
 */
package vn.pelrevex.common.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import vn.pelrevex.common.models.device.DeviceFilter
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup

class DeviceListSharedViewModel : ViewModel() {
  val deviceFilter = MutableLiveData<DeviceFilter>().apply { DeviceFilter() }

  val groups = MutableLiveData<List<DeviceGroup>>().apply { ArrayList<DeviceGroup>() }
  val devices = MutableLiveData<List<Device>>().apply { ArrayList<Device>() }
}
