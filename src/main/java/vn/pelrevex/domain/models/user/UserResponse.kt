/*
 * Uses the same standalone envelope as UserProfileResponse, but its result is a nullable list of
 * User.
 */
package vn.pelrevex.domain.models.user

data class UserResponse(
    val status: Int,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<User>?
)
