/*
 * Declares the Retrofit endpoints for landmarks under /api/pois. Two list calls share one URL, and
 * the per-id calls fetch, update and delete a single landmark. Create and update send a
 * caller-built RequestBody unchanged, and each call returns the parsed body or throws on a non-2xx
 * status.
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
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse

interface LandmarkApiService {

    /**
     * Same URL as getLandmarkList, but pageNo defaults to -1 instead of 1 and the reply parses
     * into LandmarkListResponse rather than LandmarkResponse.
     */
    @GET("/api/pois")
    suspend fun getLandmarkListAll(
        @Query("userId")userId:String?= "",
        @Query("pageNo")pageNo:Int=-1,
        @Query("pageSize") pageSize:Int=10
    ): LandmarkListResponse

    @GET("/api/pois")
    suspend fun getLandmarkList(
        @Query("userId")userId:String?= "",
        @Query("pageNo")pageNo:Int=1,
        @Query("pageSize") pageSize:Int=10
    ): LandmarkResponse

    /**
     * The landmark id is placed in the path without URL-encoding, so ids must arrive already
     * encoded; updateLandmark and deleteLandmark follow the same rule.
     */
    @GET("/api/pois/{landmark_id}")
    suspend fun getLandmark(
        @Path("landmark_id",encoded = true) landmarkId: String,
    ): LandmarkDetailResponse

    @POST("/api/pois")
    suspend fun createLandmark(
        @Body info: RequestBody,
    ): LandmarkDetailResponse

    @PUT("/api/pois/{landmark_id}")
    suspend fun updateLandmark(
        @Path("landmark_id",encoded = true) landmarkId: String,
        @Body info: RequestBody
    ): LandmarkDetailResponse

    @DELETE("/api/pois/{landmark_id}")
    suspend fun deleteLandmark(
        @Path("landmark_id",encoded = true) landmarkId: String,
    ): LandmarkDetailResponse

}
