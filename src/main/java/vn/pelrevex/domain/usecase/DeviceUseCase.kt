/*
 * Forwards device listing, searching and moving to DeviceRepository and returns its Flows
 * unchanged. Default argument values are the only logic here.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse
import vn.pelrevex.domain.repository.DeviceRepository

class DeviceUseCase @Inject constructor(repository: DeviceRepository) {
    private val repository = repository;

    fun getDeviceList(pageNo: Int,pageSize: Int,userId:String = "",subAccount: Boolean = false): Flow<DeviceListResponse> {
        return repository.getDeviceList(pageNo,pageSize,userId,subAccount)
    }

    /**
     * The defaults fill in page 1 of size 10, so searchDevice(name = "x") forwards (1, 10, "",
     * false, "x", "") to the repository.
     */
    fun searchDevice(pageNo: Int = 1,pageSize: Int = 10,userId:String = "",subAccount: Boolean = false,name: String = "",imei: String = ""): Flow<DeviceListResponse> {
        return repository.searchDevice(pageNo,pageSize,userId,subAccount,name,imei)
    }

    /**
     * The page size defaults to 20, unlike the 10 in searchDevice, and the result is a
     * DeviceSearchListResponse rather than a DeviceListResponse.
     */
    fun searchGlobalDevices(pageNo: Int = 1, pageSize: Int = 20, fullTextSearch: String = ""): Flow<DeviceSearchListResponse> {
        return repository.searchGlobalDevices(pageNo, pageSize, fullTextSearch)
    }

    fun moveDevice(info: RequestBody): Flow<BaseAPIResponse> {
        return repository.moveDevice(info)
    }
}
