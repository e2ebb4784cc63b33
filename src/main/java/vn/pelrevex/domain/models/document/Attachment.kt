/*
 * Pairs an optional display name with an optional URL, and either may be null.
 */
package vn.pelrevex.domain.models.document

data class Attachment(
    val name: String?,
    val url: String?
)
