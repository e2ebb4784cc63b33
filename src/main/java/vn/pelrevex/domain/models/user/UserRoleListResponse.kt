/*
 * Wraps a possibly null list of roles in the shared API response base.
 */
package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

data class UserRoleListResponse(val result: List<UserRole>?) : BaseAPIResponse()
