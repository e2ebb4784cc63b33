/*
 * Gives a sensor's temperature points and takes the chart bounds and unit from its parameters.
 */
package vn.pelrevex.domain.models.sensor.temperature

import vn.pelrevex.domain.models.sensor.SensorParameter

data class TemperatureChartSensor(
    val name: String?,
    val details: List<TemperaturePoint>?,
    val parameters: SensorParameter?
) {
    /**
     * Null whenever parameters is null.
     */
    val maxValue: Float?
        get() = parameters?.max?.toFloat()

    /**
     * Null whenever parameters is null.
     */
    val minValue: Float?
        get() = parameters?.min?.toFloat()

    /**
     * Empty string when no unit comes from parameters.
     */
    val unit: String
        get() = parameters?.unit ?: ""
}
