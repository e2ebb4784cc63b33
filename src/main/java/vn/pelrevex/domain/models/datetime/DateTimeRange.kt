/*
 * Holds mutable, nullable timeFrom and timeTo strings plus a dateRangeType string.
 */
package vn.pelrevex.domain.models.datetime

data class DateTimeRange(
    var timeFrom: String?,
    var timeTo: String?,
    var dateRangeType: String?
)
