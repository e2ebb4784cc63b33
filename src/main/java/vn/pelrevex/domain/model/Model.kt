package vn.pelrevex.domain.model

/**
 * Both fields may be null, as in the response they are mapped from.
 */
data class Model(
    val id: Int?,
    val name: String?
)
