/*
 * Declares landmark create, read, update and delete, plus two listing calls. Single-landmark calls
 * return LandmarkDetailResponse, while the two lists return different response types.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse

interface LandmarkRepository {

    fun createLandmark(
        infoBody: RequestBody,
    ): Flow<LandmarkDetailResponse>

    fun deleteLandmark(
        landmarkId: String,
    ): Flow<LandmarkDetailResponse>

    fun getLandmark(
        landmarkId: String,
    ): Flow<LandmarkDetailResponse>

    fun getLandmarkList(
        userId: String? = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
    ): Flow<LandmarkResponse>

    /**
     * Same parameters as getLandmarkList, but pageNo defaults to -1 instead of 1, and it returns
     * LandmarkListResponse rather than LandmarkResponse.
     */
    fun getLandmarkListAll(
        userId: String? = "",
        pageNo: Int = -1,
        pageSize: Int = 10,
    ): Flow<LandmarkListResponse>

    fun updateLandmark(
        landmarkId: String,
        info: RequestBody,
    ): Flow<LandmarkDetailResponse>
}
