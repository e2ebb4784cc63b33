/*
 * Wraps a nullable list of UserLink records in a BaseAPIResponse subclass.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class UserLinkResponse(
    val result: List<UserLink>?
) : BaseAPIResponse()
