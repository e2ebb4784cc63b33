package vn.pelrevex.domain.models.sensor.speed

import vn.pelrevex.domain.models.datalog.DataLogPoint

data class SpeedChartSensor(
    val name: String?,
    val unit: String,
    val details: List<DataLogPoint>?
){
    // Highest speed among the details, never below 0.0; missing speeds count as 0.0
    val maxSpeed: Double
        get() = details?.fold(0.0) { max, point ->
            val speed = point.speed ?: 0.0
            // Negative speeds never beat the 0.0 seed; speeds [null, 42.5, 30.0] give 42.5.
            if (speed > max) speed else max
        } ?: 0.0
}
