package vn.pelrevex.domain.models.sensor.fuel

/**
 * One entry per fuel sensor asked for; a null result differs from an empty list.
 */
data class FuelChartResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<FuelChartSensor>?
)
