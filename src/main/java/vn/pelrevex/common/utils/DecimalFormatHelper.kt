/*
 * Formats a Double to at most zero, one or two fraction digits. It uses US symbols, so the decimal
 * separator is always a dot whatever the device locale.
 */
package vn.pelrevex.common.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalFormatHelper {
    companion object {
        /**
         * The "#" patterns drop trailing zeros and add no grouping separator: format2Digit(3.50)
         * gives "3.5" and format1Digit(3.0) gives "3". DecimalFormat's default HALF_EVEN rounding
         * makes format0Digit(2.5) give "2".
         */
        fun format0Digit(value: Double): String {
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            val decimalFormat = DecimalFormat("#", decimalFormatSymbols)
            return decimalFormat.format(value)
        }

        fun format1Digit(value: Double): String {
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            val decimalFormat = DecimalFormat("#.#", decimalFormatSymbols)
            return decimalFormat.format(value)
        }

        fun format2Digit(value: Double): String {
            val decimalFormatSymbols = DecimalFormatSymbols(Locale.US)
            val decimalFormat = DecimalFormat("#.##", decimalFormatSymbols)
            return decimalFormat.format(value)
        }
    }
}
