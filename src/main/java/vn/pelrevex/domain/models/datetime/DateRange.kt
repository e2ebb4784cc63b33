/*
 * Holds a mutable pair of java.util.Date values, dateFrom and dateTo.
 */
package vn.pelrevex.domain.models.datetime

import java.util.Date

data class DateRange(
    var dateFrom: Date,
    var dateTo: Date
)
