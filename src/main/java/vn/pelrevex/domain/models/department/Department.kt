/*
 * An immutable department record whose id, name and desc may all be null.
 */
package vn.pelrevex.domain.models.department

data class Department (
    val id: Int?,
    val name: String?,
    val desc: String?
)
