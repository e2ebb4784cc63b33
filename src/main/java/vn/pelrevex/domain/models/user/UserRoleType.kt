/*
 * Lists the role kinds, each paired with a string spelled exactly like its constant name, so the
 * type and the name give the same text.
 */
package vn.pelrevex.domain.models.user

enum class UserRoleType(val type: String) {
    MANAGE("MANAGE"),
    MANAGE_VN("MANAGE_VN"),
    DISTRIBUTOR("DISTRIBUTOR"),
    DISTRIBUTOR_VN("DISTRIBUTOR_VN"),
    DISTRIBUTOR_CTV("DISTRIBUTOR_CTV"),
    MONITOR("MONITOR"),
    PERSONAL("PERSONAL"),
    END_USER("END_USER"),
    END_USER_CTV("END_USER_CTV"),
    USER("USER"),
    USER_BASIC("USER_BASIC"),
    FOREIGN("FOREIGN"),
}
