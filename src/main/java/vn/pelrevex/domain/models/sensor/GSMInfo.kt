/*
 * Pairs a nullable signal reading with a nullable level value.
 */
package vn.pelrevex.domain.models.sensor

data class GSMInfo(
    val signal: Int?,
    val level: Int?,
)
