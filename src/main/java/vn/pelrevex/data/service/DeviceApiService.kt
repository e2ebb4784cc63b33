package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse

/**
 * Paths start with "/", so Retrofit resolves them from the base URL's host root and drops any path
 * the base URL carries.
 */
interface DeviceApiService {

    @Headers("Content-Type:application/json")
    @GET("/api/settings/devices")
    suspend fun getDeviceList(
        @Query("pageNo") pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10,
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false
    ): DeviceListResponse

    /**
     * Same endpoint as getDeviceList with name and imei filters added. An empty default is still
     * sent as "name=" or "imei=" rather than left out.
     */
    @Headers("Content-Type:application/json")
    @GET("/api/settings/devices")
    suspend fun searchDevice(
        @Query("pageNo") pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10,
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false,
        @Query("name") name: String = "",
        @Query("imei") imei: String = "",
    ): DeviceListResponse

    /**
     * Search for device on all sub accounts belong to current account (and current account)
     * @param subAccount If true: search on all sub accounts
     * @param pageNo Current page
     * @param pageSize Size of page
     * @param fullTextSearch Search term
     */
    @GET("/api/settings/devices/search-global")
    suspend fun searchGlobalDevices(
        @Query("subAccount") subAccount: Boolean = true,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("fullTextSearch") fullTextSearch: String = "",
    ): DeviceSearchListResponse

    /**
     * The body is sent as given, so the caller must build its JSON and set its content type.
     */
    @PUT("/api/settings/devices/moves")
    suspend fun moveDevice(
        @Body info: RequestBody,
    ): BaseAPIResponse
}
