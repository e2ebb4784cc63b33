/*
 * Holds a list of temperature chart sensors plus status and message fields, with every field
 * nullable.
 */
package vn.pelrevex.domain.models.sensor.temperature

data class TemperatureChartResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<TemperatureChartSensor>?
)
