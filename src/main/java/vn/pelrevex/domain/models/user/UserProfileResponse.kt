/*
 * Declares its own status, datetime and message fields rather than extending BaseAPIResponse, with
 * a nullable UserProfile result.
 */
package vn.pelrevex.domain.models.user

data class UserProfileResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: UserProfile?
)
