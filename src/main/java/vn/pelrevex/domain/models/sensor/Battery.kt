/*
 * Battery state as nullable availability, voltage, percent, level and charging flags.
 */
package vn.pelrevex.domain.models.sensor

data class Battery(
    val isAvailable: Boolean?,
    val voltage: Double?,
    val percent: Int?,
    val level: Int?,
    val isCharged: Boolean?
)
