package vn.pelrevex.common.utils

import android.util.Patterns

class RegexHelper {
    companion object {
        /**
         * Digits with an optional leading "+", 9 to 15 of them: "0912345678", "912345678",
         * "+84912345678". Spaces or dashes make it invalid.
         */
        private val PHONE_NUMBER = Regex("^\\+?[0-9]{9,15}$")

        /**
         * Vietnamese plates: a 2-digit area code, a series of one or two letters with an optional
         * digit, an optional separator, then 4 digits or 5 digits written 3.2, for example
         * "29A-123.45", "51F12345", "29LD-1234", "29B1-123.45". Letters may be lower case.
         */
        private val PLATE_IN_VIETNAM =
            Regex("^[0-9]{2}[A-Z]{1,2}[0-9]?[-. ]?([0-9]{4}|[0-9]{3}\\.?[0-9]{2})$", RegexOption.IGNORE_CASE)

        fun isValidPhoneNumber(phone: String): Boolean {
            return PHONE_NUMBER.matches(phone)
        }

        fun isValidEmail(email: String): Boolean {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        fun isValidPlateInVietNam(plate: String): Boolean {
            return PLATE_IN_VIETNAM.matches(plate.trim())
        }
    }
}
