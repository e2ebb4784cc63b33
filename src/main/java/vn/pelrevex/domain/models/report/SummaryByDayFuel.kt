/*
 * Holds start, end, added, removed and consumed amounts for one named quantity; every field
 * defaults to null.
 */
package vn.pelrevex.domain.models.report

data class SummaryByDayFuel(
    var name: String? = null,
    val unit: String? = null,
    val start: Double? = null,
    var end: Double? = null,
    var add: Double? = null,
    var remove: Double? = null,
    var consume: Double? = null
)
