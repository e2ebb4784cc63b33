/*
 * Wraps a nullable UserListResult, a user list plus its record count, in a BaseAPIResponse.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class UserListResponse(
    val result: UserListResult?
) : BaseAPIResponse()
