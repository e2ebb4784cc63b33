/*
 * Gives each photo status name a fixed integer code, one through five.
 */
package vn.pelrevex.domain.models.photo

enum class TrackingPhotoStatus(val value: Int) {
    OK(1),
    SIZE_INVALID(2),
    TIME_PAST(3),
    TIME_FUTURE(4),
    LOST_GPRS(5),
    ;
}
