/*
 * Pairs two integer resource IDs, one for an icon and one for its color.
 */
package vn.pelrevex.domain.models.user

data class UserIcon(
    val iconResourceId: Int,
    val colorResourceId: Int
)
