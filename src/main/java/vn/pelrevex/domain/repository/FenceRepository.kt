/*
 * Declares create, read, update, delete and paged listing of fences. The four single-fence calls
 * all return FenceDetailResponse, and request bodies arrive as prebuilt okhttp RequestBody
 * objects.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse

interface FenceRepository {

    fun createFence(
        infoBody: RequestBody,
    ): Flow<FenceDetailResponse>

    fun deleteFence(
        fenceId: String,
    ): Flow<FenceDetailResponse>

    fun getFence(
        fenceId: String,
    ): Flow<FenceDetailResponse>

    /**
     * userId is nullable, so null may be passed; rows default to ordering by createdAt, DESC.
     */
    fun getFenceList(
        userId: String? = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
        orderBy: String = "createdAt",
        orderType: String = "DESC",
    ): Flow<FenceResponse>

    fun updateFence(
        fenceId: String,
        info: RequestBody,
    ): Flow<FenceDetailResponse>
}
