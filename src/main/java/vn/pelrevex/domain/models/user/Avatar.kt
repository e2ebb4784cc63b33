/*
 * Wraps one optional avatar detail, which may be null.
 */
package vn.pelrevex.domain.models.user

class Avatar(
    val avatar: AvatarDetail?
)
