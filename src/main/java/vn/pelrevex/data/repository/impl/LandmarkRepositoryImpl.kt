/*
 * Adapts LandmarkApiService calls to the LandmarkRepository interface by wrapping each call in a
 * cold flow that emits its single response. The request runs only when the flow is collected, and
 * collecting the same flow again repeats the request. The class keeps no state beyond the injected
 * service, so its methods can be called in any order.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.LandmarkApiService
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse
import vn.pelrevex.domain.repository.LandmarkRepository

class LandmarkRepositoryImpl(
    private val apiService: LandmarkApiService
): LandmarkRepository {
    // On failure each flow rethrows the error.
    override fun getLandmarkList(userId: String?, pageNo: Int, pageSize: Int): Flow<LandmarkResponse> {
        return flow {
            try {
                // userId may be null and is passed on unchanged, and the paging values are not
                // checked here.
                val response = apiService.getLandmarkList(userId, pageNo, pageSize)
                // Because emit sits inside the try, an exception thrown by the collector's own
                // code during emit also reaches the catch and is rethrown unchanged.
                emit(response)
            } catch (e: Exception) {
                // The same exception is thrown from collect unless a catch operator handles it.
                throw e
            }
        }
    }

    override fun getLandmarkListAll(userId: String?, pageNo: Int, pageSize: Int): Flow<LandmarkListResponse> {
        return flow {
            try {
                // This follows the same single-emission pattern as getLandmarkList, but the result
                // is typed as LandmarkListResponse.
                val response = apiService.getLandmarkListAll(userId, pageNo, pageSize)
                emit(response)
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun createLandmark(infoBody: RequestBody): Flow<LandmarkDetailResponse> {
        return flow {
            try {
                // infoBody goes straight to the service, so the caller must build the request
                // body.
                val response = apiService.createLandmark(infoBody)
                emit(response)
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun updateLandmark(landmarkId: String, info: RequestBody): Flow<LandmarkDetailResponse> {
        return flow {
            try {
                val response = apiService.updateLandmark(landmarkId, info)
                emit(response)
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun deleteLandmark(landmarkId: String): Flow<LandmarkDetailResponse> {
        return flow {
            try {
                // Like create and update, delete emits a LandmarkDetailResponse rather than a bare
                // status.
                val response = apiService.deleteLandmark(landmarkId)
                emit(response)
            } catch (e: Exception) {
                throw e
            }
        }
    }

    override fun getLandmark(landmarkId: String): Flow<LandmarkDetailResponse> {
        return flow {
            try {
                val response = apiService.getLandmark(landmarkId)
                emit(response)
            } catch (e: Exception) {
                throw e
            }
        }
    }
}
