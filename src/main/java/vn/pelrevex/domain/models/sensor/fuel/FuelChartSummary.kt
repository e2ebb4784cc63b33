package vn.pelrevex.domain.models.sensor.fuel

/**
 * Totals of one fuel chart, filled in by the report screen from the sensor's readings and changes.
 */
data class FuelChartSummary(
    var startPoint: FuelPoint? = null,
    var endPoint: FuelPoint? = null,
    var unit: String? = null,
    var totalFilled: Double? = null,
    var totalDrained: Double? = null,
    var totalConsumed: Double? = null
)
