/*
 * Declares the device operations the domain layer depends on: paged listing, filtered or full-text
 * search, and moving a device. Each returns a Flow that delivers results only when collected.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse

interface DeviceRepository {

    fun getDeviceList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        userId: String = "",
        subAccount: Boolean = false,
    ): Flow<DeviceListResponse>

    fun moveDevice(
        info: RequestBody
    ): Flow<BaseAPIResponse>

    /**
     * Takes every getDeviceList parameter plus name and imei filters, and returns the same
     * DeviceListResponse type.
     */
    fun searchDevice(
        pageNo: Int = 1,
        pageSize: Int = 10,
        userId: String = "",
        subAccount: Boolean = false,
        name: String = "",
        imei: String = "",
    ): Flow<DeviceListResponse>

    fun searchGlobalDevices(
        pageNo: Int = 1,
        pageSize: Int = 10,
        fullTextSearch: String = ""
    ): Flow<DeviceSearchListResponse>
}
