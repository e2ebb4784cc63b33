/*
 * Pairs three user kinds with numeric codes stored as strings, not consecutive.
 */
package vn.pelrevex.domain.models.user

enum class UserType(val type: String) {
    ADMIN("0"),
    DISTRIBUTOR("1"),
    USER("4"),
}
