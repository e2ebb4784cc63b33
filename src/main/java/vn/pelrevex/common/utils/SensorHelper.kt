package vn.pelrevex.common.utils

import vn.pelrevex.common.models.SensorType
import vn.pelrevex.domain.models.sensor.Sensor

class SensorHelper {
    companion object {
        /**
         * Matches the sensor's type against SensorType.typeName ignoring case; an unknown or
         * missing type is OTHER.
         */
        fun getSensorType(sensor: Sensor): SensorType {
            return SensorType.values().firstOrNull { it.typeName.equals(sensor.type, ignoreCase = true) }
                ?: SensorType.OTHER
        }
    }
}
