/*
 * Holds an avatar's name and URL, both nullable, with value equality.
 */
package vn.pelrevex.domain.models.user

data class AvatarDetail(val name: String?, val url: String?)
