/*
 * Holds a nullable list of User items plus totalRecord, a non-null count kept apart from the
 * list's own size.
 */
package vn.pelrevex.domain.models.user

data class UserListResult(
    val content: List<User>?,
    val totalRecord: Int
)
