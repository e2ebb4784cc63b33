package vn.pelrevex.feature.device.device_action

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.Device

class DeviceActionViewModel @Inject constructor() : CommonViewModel() {
  /**
   * The latest device is replayed, so a device emitted while nothing collects is kept and
   * delivered to the next collector.
   */
  private val _device = MutableSharedFlow<Device>(replay = 1)
  val device: SharedFlow<Device> = _device

  fun loadDeviceDetail(deviceId: String) {
    launch {
      delay(200)
      commonUseCase.trackingOne(deviceId)
        .injectLoading()
        .catch {
          // On failure, the retry action reloads the same device
          handleAPIException(it as? Exception) {
            loadDeviceDetail(deviceId)
          }
        }
        .collect {
          // A null response or null result emits nothing.
          it?.result?.let { res ->
            _device.emit(res)
          }
        }
    }
  }
}
