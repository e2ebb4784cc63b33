package vn.pelrevex.domain.models.sensor.fuel

import vn.pelrevex.domain.models.sensor.SensorParameter

/**
 * Readings of one fuel sensor over the chosen period, with the changes found in them. fuelChange
 * is var because the report screen can replace it.
 */
data class FuelChartSensor(
    val name: String?,
    val details: List<FuelPoint>?,
    val parameters: SensorParameter?,
    var fuelChange: List<FuelChange>?
) {
    /**
     * The tank capacity; null when parameters or their max is absent.
     */
    val maxValue: Float?
        get() = parameters?.max?.toFloat()

    val unit: String
        get() = parameters?.unit ?: ""
}
