/*
 * Wraps each device API call in a cold Flow that makes the request only when collected and emits
 * that single response, so every collection triggers a fresh call and any exception from the
 * service reaches the collector.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.DeviceApiService
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse
import vn.pelrevex.domain.repository.DeviceRepository

class DeviceRepositoryImpl(private val apiService: DeviceApiService) : DeviceRepository {
    /**
     * Nothing is cached between collections, so collecting this flow twice repeats the network
     * request.
     */
    override fun getDeviceList(pageNo: Int, pageSize: Int, userId: String, subAccount: Boolean): Flow<DeviceListResponse> = flow {
        val response = apiService.getDeviceList(pageNo, pageSize, userId, subAccount)
        emit(response)
    }

    override fun searchDevice(
        pageNo: Int,
        pageSize: Int,
        userId: String,
        subAccount: Boolean,
        name: String,
        imei: String
    ): Flow<DeviceListResponse> = flow {
        val response = apiService.searchDevice(pageNo, pageSize, userId, subAccount, name, imei)
        emit(response)
    }

    override fun searchGlobalDevices(
        pageNo: Int,
        pageSize: Int,
        fullTextSearch: String
    ): Flow<DeviceSearchListResponse> = flow {
        // The leading true is fixed for every call, so only paging and the search text vary.
        val response = apiService.searchGlobalDevices(
            true,
            pageNo,
            pageSize,
            fullTextSearch
        )
        emit(response)
    }

    /**
     * The request body goes to the service unchanged, so the caller decides its contents and
     * encoding.
     */
    override fun moveDevice(info: RequestBody): Flow<BaseAPIResponse> = flow {
        val response = apiService.moveDevice(info)
        emit(response)
    }

}
