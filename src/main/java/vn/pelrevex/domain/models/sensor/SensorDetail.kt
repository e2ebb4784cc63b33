/*
 * Pairs a nullable id and name with a nullable SensorParameter.
 */
package vn.pelrevex.domain.models.sensor

data class SensorDetail(
    val id: Int?,
    val name: String?,
    val parameters: SensorParameter?
)
