/*
 * Holds a raw I/O signal entry, and type() resolves its type string to an IOSignalType, returning
 * null when the string is missing or unknown.
 */
package vn.pelrevex.domain.models.signal

data class IOSignal(
    val type: String?,
    val value: Int?,
    val startTime: Int?
) {
    fun type(): IOSignalType? {
        return IOSignalType.parseFromString(this.type ?: "")
    }
}
