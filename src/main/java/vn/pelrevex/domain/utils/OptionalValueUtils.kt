package vn.pelrevex.domain.utils

/**
 * Any null element runs closure, which cannot return normally.
 */
fun <T> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
    // Check if all elements are not null
    if (elements.all { it != null }) {
        return elements.filterNotNull() // Return non-null elements
    } else {
        return closure() // Execute the closure to handle null case
    }
}
/**
 * With any null element, closure is silently skipped.
 */
fun <T> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    // Check if all elements are not null
    if (elements.all { it != null }) {
        closure(elements.filterNotNull()) // Execute the closure with non-null elements
    }
}


inline fun <T:Any> T?.guard(closure: () -> Nothing): T {
    return this ?: closure()
}
