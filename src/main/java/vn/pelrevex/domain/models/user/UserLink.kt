/*
 * Holds one user link record; every field is nullable, so readers must handle missing values.
 */
package vn.pelrevex.domain.models.user

data class UserLink(
    val id: Int?,
    val name: String?,
    val type: Int?,
    val userId: Int?,
    val key: String?,
    val description: String?,
    val createdAt: Long?,
    val userName: String?
)
