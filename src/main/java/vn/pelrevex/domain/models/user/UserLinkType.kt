/*
 * Maps the two link kinds, email and phone, to integer codes 1 and 2.
 */
package vn.pelrevex.domain.models.user

enum class UserLinkType(val value: Int) {
    EMAIL(1),
    PHONE(2)
}
