package vn.pelrevex.common.utils

class SafeType {
    companion object {
        /**
         * The value, or defaultValue when it is null or empty.
         */
        fun safeString(value: String?, defaultValue: String = ""): String {
            return if (value.isNullOrEmpty()) defaultValue else value
        }
    }
}
