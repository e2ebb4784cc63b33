/*
 * Loads a device's detail for the command template screen and emits it to detail, showing a
 * loading state around the request. It also lets a device type be pushed out through _deviceType.
 */
package vn.pelrevex.feature.device.commandtemplate

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.devicetype.DeviceType

class CommandTemplateViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Has no replay, so a detail emitted while nothing collects is dropped.
     */
    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail

    fun updateDeviceType(type: DeviceType) {
        launch {
            _deviceType.emit(type)
        }
    }

    fun loadDeviceDetail(deviceId: String) {
        launch {
            showLoading()
            delay(300)
            commonUseCase.loadDetail(deviceId)
                .catch {
                    handleAPIException(
                        it as? Exception,
                        { loadDeviceDetail(deviceId) })
                }
                .collect { response ->
                    response?.result?.let {
                        _detail.emit(it)
                    }
                }
            hideLoading()
        }
    }
}
