/*
 * Wraps a single, possibly null, UserLink as the result of a BaseAPIResponse.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class UserLinkDetailResponse(
    val result: UserLink?
) : BaseAPIResponse()
