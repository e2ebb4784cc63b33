/*
 * Adapts FenceApiService calls to the FenceRepository interface by wrapping each call in a cold
 * flow that emits the single response. The only state is the injected service. Each collection
 * makes a fresh service call, run in the collector's coroutine context.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.FenceApiService
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse
import vn.pelrevex.domain.repository.FenceRepository

class FenceRepositoryImpl(
    private val apiService: FenceApiService
) : FenceRepository {
    // On failure each flow rethrows the exception.
    override fun getFenceList(
        userId: String?,
        pageNo: Int,
        pageSize: Int,
        orderBy: String,
        orderType: String
    ): Flow<FenceResponse> = flow {
        try {
            // Nothing here runs until a collector starts the flow, so building the flow alone
            // never reaches the network.
            val response = apiService.getFenceList(userId, pageNo, pageSize, orderBy, orderType)

            emit(response)
        } catch (e: Exception) {
            // Rethrowing passes the original exception to catch or retry; a retry re-runs this
            // block.
            throw e
        }
    }

    override fun createFence(
        infoBody: RequestBody
    ): Flow<FenceDetailResponse> = flow {
        try {
            val response = apiService.createFence(infoBody)
            emit(response)
        } catch (e: Exception) {
            // Catching Exception also catches coroutine cancellation, which this rethrow lets
            // through unchanged.
            throw e
        }
    }

    override fun updateFence(
        fenceId: String,
        info: RequestBody
    ): Flow<FenceDetailResponse> = flow {
        try {
            val response = apiService.updateFence(fenceId, info)
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }

    override fun deleteFence(fenceId: String): Flow<FenceDetailResponse> = flow {
        try {
            val response = apiService.deleteFence(fenceId)
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }


    /**
     * Like the others, it emits exactly one value and then completes; collecting it twice calls
     * the service twice.
     */
    override fun getFence(
        fenceId: String
    ): Flow<FenceDetailResponse> = flow {
        try {
            val response = apiService.getFence(fenceId)
            emit(response)
        } catch (e: Exception) {
            throw e
        }
    }

}
