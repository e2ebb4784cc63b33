package vn.pelrevex.domain.utils

// Hàm tiện ích cho tất cả Enum
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    // Case-sensitive name match; yields null where enumValueOf would throw.
    return enumValues<T>().find { it.name == name }
}

inline fun <reified T : Enum<T>> enumContains(name: String): Boolean {
    return enumValues<T>().any { it.name == name }
}
