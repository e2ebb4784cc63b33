/*
 * One sensor reading with a required id; name, unit, type, maxValue and isOnline stay mutable.
 */
package vn.pelrevex.domain.models.sensor

data class Sensor(
    val id: Int,
    var name: String?,
    var unit: String?,
    var type: String?,
    val value: Double?,
    var maxValue: Double?,
    var isOnline: Boolean?
)
