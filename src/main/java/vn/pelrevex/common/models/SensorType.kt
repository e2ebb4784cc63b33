/*
 * Maps sensor kinds to a type name, an icon drawable and a color resource, with both resources
 * picked by a when over the constant on every read.
 */
package vn.pelrevex.common.models

import vn.pelrevex.common.R

enum class SensorType(val typeName: String) {
    FUEL("fuel"),
    TEMPERATURE("temperature"),
    HUMID("humid"),
    PRESSURE("pressure"),
    OTHER("other");

    val iconResourceId: Int
        get() {
            return when (this) {
                FUEL -> R.drawable.icons8_gas_station
                TEMPERATURE -> R.drawable.icons8_temperature
                HUMID -> R.drawable.icons8_blur
                PRESSURE -> R.drawable.icons8_pressure
                OTHER -> R.drawable.icons8_select
            }
        }

    val colorResourceId: Int
        get() {
            return when (this) {
                FUEL -> R.color.color_google_blueberry
                // Only FUEL and TEMPERATURE get their own color; HUMID, PRESSURE and OTHER share
                // the dark gray.
                TEMPERATURE -> R.color.color_danger
                else -> R.color.color_gray_dark
            }
        }
}
