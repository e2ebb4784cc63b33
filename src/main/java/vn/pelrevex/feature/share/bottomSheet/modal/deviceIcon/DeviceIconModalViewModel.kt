/*
 * On each call to fetchDeviceIconList, waits 300 ms and then publishes the built-in icon list from
 * DeviceIconHelper on a shared flow.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.usecase.AccountUseCase

class DeviceIconModalViewModel @Inject constructor(
    private val useCase: AccountUseCase
) : CommonViewModel() {
    /**
     * Has no replay or buffer, so a list emitted while nothing collects is lost; start collecting
     * before calling fetchDeviceIconList.
     */
    private val _iconList = MutableSharedFlow<List<DeviceIcon>>()
    val iconList: SharedFlow<List<DeviceIcon>>
        get() = _iconList

    fun fetchDeviceIconList() {
        launch {
            // Short pause before publishing the built-in icon list
            delay(300)
            _iconList.emit(DeviceIconHelper.iconList)
        }
    }

}
