/*
 * Wraps a nullable Avatar as the result of a BaseAPIResponse subclass.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class UserProfileAvatarResponse(
    val result: Avatar?
) : BaseAPIResponse()
