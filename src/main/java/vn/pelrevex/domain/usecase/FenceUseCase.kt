/*
 * Forwards fence listing, creation, update, deletion and lookup to FenceRepository and returns
 * each Flow unchanged.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse
import vn.pelrevex.domain.repository.FenceRepository

class FenceUseCase @Inject constructor(repository: FenceRepository) {

    private val repository = repository;

    /**
     * With no arguments this asks for page 1 of 10, ordered by createdAt DESC. userId is nullable,
     * so an explicit null is forwarded as null rather than replaced by the default.
     */
    fun getFenceList(
        userId: String? = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
        orderBy: String = "createdAt",
        orderType: String = "DESC"
    ): Flow<FenceResponse> {
        return repository.getFenceList(userId, pageNo, pageSize, orderBy, orderType);
    }

    fun createFence(infoBody: RequestBody): Flow<FenceDetailResponse> {
        return repository.createFence(infoBody);
    }

    fun updateFence(fenceId: String, info: RequestBody): Flow<FenceDetailResponse> {
        return repository.updateFence(fenceId, info);
    }

    /**
     * Deletion answers with the same FenceDetailResponse type as create, update and get.
     */
    fun deleteFence(fenceId: String): Flow<FenceDetailResponse> {
        return repository.deleteFence(fenceId);
    }

    fun getFence(fenceId: String): Flow<FenceDetailResponse> {
        return repository.getFence(fenceId);
    }
}
