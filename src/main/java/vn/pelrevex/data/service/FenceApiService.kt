/*
 * Declares the Retrofit endpoints for geofence records under /api/geofences: a paged list, plus
 * fetch, create, update and delete by id. Each suspend call returns the parsed body and throws
 * Retrofit's HttpException on a non-2xx response.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse

interface FenceApiService {

    /**
     * Defaults ask for page 1 of 10, newest first by createdAt; a null userId leaves that
     * parameter off the query.
     */
    @GET("/api/geofences")
    suspend fun getFenceList(
        @Query("userId")userId:String?= "",
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10,
        @Query("orderBy") orderBy:String="createdAt",
        @Query("orderType") orderType:String="DESC"
    ): FenceResponse

    /**
     * With encoded = true the id goes into the path as is, so the caller must pass it already
     * URL-encoded; updateFence and deleteFence work the same way.
     */
    @GET("/api/geofences/{fence_id}")
    suspend fun getFence(
        @Path("fence_id", encoded = true) fenceId: String,
    ): FenceDetailResponse

    @POST("/api/geofences")
    suspend fun createFence(
        @Body info: RequestBody,
    ): FenceDetailResponse

    @PUT("/api/geofences/{fence_id}")
    suspend fun updateFence(
        @Path("fence_id", encoded = true) fenceId: String,
        @Body info: RequestBody
    ): FenceDetailResponse

    @DELETE("/api/geofences/{fence_id}")
    suspend fun deleteFence(
        @Path("fence_id", encoded = true) fenceId: String,
    ): FenceDetailResponse

}
