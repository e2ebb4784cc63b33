/*
 * Maps each reminder category to a fixed integer code held in type.
 */
package vn.pelrevex.domain.models.remind

enum class ReminderType(val type: Int){
    NONE(0),
    OTHER(4),
    MAINTENANCE(5)
}
