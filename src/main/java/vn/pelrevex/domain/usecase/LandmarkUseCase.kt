/*
 * Gives callers landmark listing, lookup, creation, update and deletion by forwarding each call's
 * arguments unchanged to the injected LandmarkRepository and returning that repository's Flow as
 * is. Nothing is cached or checked here, so validation, errors and threading depend entirely on
 * the repository's Flows.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse
import vn.pelrevex.domain.repository.LandmarkRepository

class LandmarkUseCase @Inject constructor(
    private val repository: LandmarkRepository
) {

    fun getLandmarkList(
        userId: String? = "",
        pageNo: Int = 1,
        pageSize: Int = 10
    ): Flow<LandmarkResponse> {
        return repository.getLandmarkList(userId, pageNo, pageSize)
    }

    /**
     * The defaults match getLandmarkList except pageNo, which is -1 here and is passed to the
     * repository unchanged. The result is a LandmarkListResponse rather than a LandmarkResponse.
     */
    fun getLandmarkListAll(
        userId: String? = "",
        pageNo: Int = -1,
        pageSize: Int = 10
    ): Flow<LandmarkListResponse> {
        return repository.getLandmarkListAll(userId, pageNo, pageSize)
    }

    fun createLandmark(infoBody: RequestBody): Flow<LandmarkDetailResponse> {
        return repository.createLandmark(infoBody)
    }

    fun updateLandmark(landmarkId: String, info: RequestBody): Flow<LandmarkDetailResponse> {
        return repository.updateLandmark(landmarkId, info)
    }

    fun deleteLandmark(landmarkId: String): Flow<LandmarkDetailResponse> {
        return repository.deleteLandmark(landmarkId)
    }

    fun getLandmark(landmarkId: String): Flow<LandmarkDetailResponse> {
        return repository.getLandmark(landmarkId)
    }
}
